/*
 * Holds a date getter, counting loops, two clock-comparison checks and a throw helper. Each check
 * prints text that StringDecoder.decode builds from the two constants, and the methods keep no
 * state.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

public class DateClockProbe {
    private static final String DEC_KEY = "";
    private static final String DEC_CT = "";

    public void waitCycles() {
        int cycle = 0;
        // Stops after ten increments.
        while (cycle < 10) { cycle = cycle + 1; }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();
        // Compared with a second read, so only a clock set back between the two reads takes this
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    public void spinWait() {
        int j = 0;
        while (j < 10) { j = j + 1; }
    }

    public void pauseBriefly() {
        int j = 0;
        while (j < 10) { j = j + 1; }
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
     * Returns a new Date for the current time on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            // The checked exception becomes the cause of the thrown RuntimeException and keeps its
            // decoded message.
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
