/*
 * Reads the wall clock and prints one of three StringDecoder messages depending on how later
 * readings compare with the first, in four check methods that are alike. One method always throws,
 * a static one prints without any test, and one returns a fresh Date. No fields are shared, so the
 * methods can be called in any order.
 */
package com.jalterel.daping.clock2;

import java.util.Date;

import util2.StringDecoder;

public class ClockProbe {

    /**
     * Each test takes its own new reading, so two separate reads choose the branch. With t1 =
     * 1000, a second read of 1000 fails the first test, and a third read of 1001 fails the
     * equality test, so the last branch runs.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        // This is true only if the wall clock was set back between reads, since currentTimeMillis
        // follows system time and is not a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * It always ends by throwing RuntimeException, with the checked exception as its cause. Any
     * exception decode itself throws is caught and wrapped the same way.
     */
    public void throwProbeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStep() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * strArr is never read, so null or an empty array is accepted.
     */
    public static void printBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call allocates a new mutable Date at the current time, so callers never share an
     * instance.
     */
    public Date currentDate() {
        return new Date();
    }

}
