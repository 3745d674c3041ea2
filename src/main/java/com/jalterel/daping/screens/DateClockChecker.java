/*
 * Combines a current-date getter, two counting loops, two clock-comparison checks and two
 * identical throw helpers, all decoding text from the same constant pair. There is no instance
 * state, so the methods run in any order.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

public class DateClockChecker {
    private static final String DEC_KEY = "";
    private static final String DEC_CT = "";

    public void spinWait() {
        int i = 0;
        // Runs ten increments and returns.
        while (i < 10) { i = i + 1; }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    public Date currentDate() {
        // Each call gives a new Date holding the time, in milliseconds, at that moment.
        return new Date();
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // clock moved backward
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            // The equality test takes its own clock read, later than the one the backward test
            // compared.
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    /**
     * Identical to throwWrappedError below; either one ends by throwing a RuntimeException.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
