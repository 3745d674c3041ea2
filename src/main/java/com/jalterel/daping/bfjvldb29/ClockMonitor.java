/*
 * Offers independent helpers with no shared state: clock-comparison printers, methods that always
 * throw a wrapped exception, a printer that ignores its argument, a current-Date getter and an
 * empty counting loop.
 */
package com.jalterel.daping.bfjvldb29;

import java.util.Date;

import util2.StringDecoder;

public class ClockMonitor {

    public void compareWallClock() {
        long startTime = System.currentTimeMillis();
        // This first branch runs only if the wall clock moved backward between the read into
        // startTime and this read, for example after a system time adjustment.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwNestedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSummary(String[] msg) {
        // The msg array is never read, so the output does not depend on it, and passing null does
        // not fail here.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClockAgain() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void idleLoop() {
        // The loop counts i from 0 to 9 with an empty body, so it returns after ten iterations and
        // changes no state.
        for (int i = 0; i < 10; i++) { }
    }
}
