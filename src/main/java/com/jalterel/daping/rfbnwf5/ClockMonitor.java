/*
 * Holds stateless helpers that can be called in any order. Two methods compare fresh clock
 * readings with a saved one and print one of three decoded lines. Two never return normally, one
 * static method prints a single decoded line, and two return new Date objects for the current
 * moment.
 */
package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class ClockMonitor {

    public void failWithRuntime() {
        // Any exception thrown by decode inside the try is caught and wrapped too, so callers only
        // ever see a RuntimeException (barring an Error).
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // Each branch test reads the clock again. If start is 1000, the first test reads 1000 (not
        // less) and the second may read 1001, so the else line prints even though the two earlier
        // readings were equal.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void detectClockDrift() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array is never read, so null or empty input does not matter.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date makeTimestamp() {
        // Each call allocates a new Date, so two results never share an instance even when the
        // times match.
        Date eventTimestamp = new java.util.Date();
        return eventTimestamp;
    }

    public Date createDateStamp() {
        Date currentDate = new java.util.Date();
        return currentDate;
    }

}
