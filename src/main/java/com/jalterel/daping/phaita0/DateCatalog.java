/*
 * Provides three getters that each return a Date for the instant of the call, a clock comparison
 * that prints one of three decoded lines, a ten-step empty loop, and two static printers that
 * ignore their argument array.
 */
package com.jalterel.daping.phaita0;

public class DateCatalog {
    public java.util.Date getCloseDate() {
        // Nothing is stored: each call builds a new Date from the current clock, so repeated calls
        // can return different times.
        return new java.util.Date();
    }

    public java.util.Date getOpenDate() {
        return new java.util.Date();
    }

    public void verifyTime() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void delayCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printError(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public java.util.Date getStampDate() {
        return new java.util.Date();
    }

    public static void printInfo(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }
}
