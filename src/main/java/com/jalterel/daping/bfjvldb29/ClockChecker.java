/*
 * Holds standalone helpers with no fields or shared state. Some methods read the wall clock and
 * print one of three decoded messages, chosen by how later readings compare with a first one.
 * Others always fail with an unchecked exception that wraps a checked one, and two return a new
 * Date for the current instant. No method calls another, so they can be called in any order.
 */
package com.jalterel.daping.bfjvldb29;

import java.util.Date;

import util2.StringDecoder;

public class ClockChecker {

    public void throwWrappedException() {
        try {
            // This is caught just below and rethrown as a RuntimeException, so every call ends
            // with a RuntimeException whose cause is this Exception, and the method needs no
            // throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Each test reads the clock again, so the branches compare startTime with different
        // instants. With startTime 1000, a read of 1000 fails this test, and a later read of 1001
        // fails the equality test, so the last message prints.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClockAgain() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwChainedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Each call builds a separate Date holding the current millisecond, so changing one
        // returned value leaves later results unaffected.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }
}
