/*
 * Stateless helper whose methods print fixed messages, check the clock, spin a short loop, throw a
 * wrapped exception or return the current date.
 */
package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class DateHelper {

    public void checkClockStep() {
        long initialTime = System.currentTimeMillis();
        // Only a wall-clock adjustment backwards between reads makes this branch true. The
        // equality test below uses yet another reading.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBulletin(String[] buffer) {
        // The argument is ignored, like in printCaution and printEvent, so any array, including
        // null, is accepted.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinHoldLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public static void printCaution(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedSpike() {
        // The method always exits with a RuntimeException whose getCause() is the created
        // Exception.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public java.util.Date getSnapshotDate() {
        return new java.util.Date();
    }

    public static void printEvent(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
