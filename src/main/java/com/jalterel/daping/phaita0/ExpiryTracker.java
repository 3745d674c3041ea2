/*
 * Supplies four getters that each return a fresh Date for the current moment, a static printer, a
 * clock comparison that prints one of three decoded lines, and a method that always throws.
 */
package com.jalterel.daping.phaita0;

public class ExpiryTracker {
    public static void printExpiry(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public java.util.Date getExpiryDate() {
        // The expiry, release, snapshot and update getters share this body, and none keeps a
        // stored value.
        return new java.util.Date();
    }

    public java.util.Date getReleaseDate() {
        return new java.util.Date();
    }

    public java.util.Date getSnapshotDate() {
        return new java.util.Date();
    }

    public java.util.Date getUpdateDate() {
        return new java.util.Date();
    }

    public void monitorClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void throwAlert() {
        try {
            // The method never returns normally: the wrapped RuntimeException is its only exit.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
