/*
 * Groups clock helpers that keep no shared state. Two getters return a Date for the moment of the
 * call, and two methods compare successive millisecond readings and print one of three decoded
 * messages. Three methods always end by throwing a RuntimeException.
 */
package com.jalterel.daping.phaita0;

public class ClockProbe {
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public void checkClock() {
        // t1 is the baseline; each later comparison takes a new reading instead of reusing one
        // value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void sampleClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void throwRuntime() {
        try {
            // Callers receive a RuntimeException whose getCause() is this Exception, carrying the
            // decoded message.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void propagateError() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every call allocates a new Date, so two results compare equal only when they were taken in
     * the same millisecond.
     */
    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }
}
