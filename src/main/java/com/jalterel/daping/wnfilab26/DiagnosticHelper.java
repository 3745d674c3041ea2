/*
 * A plain helper with no fields and no Android dependency. It offers two clock comparisons that
 * each print one decoded line, an exception wrapper, a static printer, an empty loop and two
 * current-time Dates.
 */
package com.jalterel.daping.wnfilab26;

import java.util.Date;

import util2.StringDecoder;

public class DiagnosticHelper {
    /**
     * At most three clock reads happen per call, and exactly one of the three println calls runs.
     */
    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally: callers get a RuntimeException whose getCause() is the Exception
     * built here.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatusMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same as currentDate; two calls in one millisecond give equal but distinct Date objects.
     */
    public Date sampleDate() {
        return new Date();
    }
}
