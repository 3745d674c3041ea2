/*
 * Two methods compare a baseline clock reading with later readings and print one of three decoded
 * lines. The rest print decoded text statically, run an empty loop, return the current Date, or
 * always throw a RuntimeException. No fields are kept, so results never depend on earlier calls.
 */
package com.jalterel.daping.phaita0;

public class DriftChecker {
    public static void printHelp(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printDrift(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void checkSync() {
        long t1 = System.currentTimeMillis();
        // The outcome is neither returned nor stored, so callers learn it only from standard
        // output.
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    /**
     * Nothing is held between calls; each call returns a new Date for the current moment.
     */
    public java.util.Date getCachedDate() {
        return new java.util.Date();
    }

    public void checkDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void throwBoundary() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
