/*
 * Stateless helper that returns the current date, runs a fixed empty loop, prints to standard
 * output and throws wrapped exceptions. Its clock check compares up to three separate readings of
 * System.currentTimeMillis.
 */
package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class ClockHelper {

    public java.util.Date getReferenceDate() {
        return new java.util.Date();
    }

    public void spinIdleLoop() {
        // The loop runs exactly ten iterations, for indexes 0 to 9, with an empty body, and leaves
        // no state behind.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void throwWrappedBreak() {
        // The Exception is wrapped in a RuntimeException as its cause, so the method only ever
        // exits by throwing.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockTrend() {
        long initialTime = System.currentTimeMillis();
        // The less-than and equality tests each take a new clock reading. A reading taken one
        // millisecond later therefore falls through to the final else branch.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockPhase() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printReport(String[] buffer) {
        // buffer is never read, so a null or empty array gives the same output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedStall() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
