/*
 * Collects helpers with no fields: two wall-clock comparisons that print a message, one method
 * that always throws a RuntimeException wrapping a checked Exception, two printers that ignore
 * their array, and two empty ten-step loops.
 */
package com.jalterel.daping.bfjvldb29;

import util2.StringDecoder;

public class SampleHelper {

    public void throwWrappedException() {
        try {
            // The catch block rethrows this exception as the cause of a RuntimeException, so the
            // method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareWallClock() {
        long startTime = System.currentTimeMillis();
        // With startTime 2000, a second read of 1999 prints the first message; any later reading
        // skips to the other tests, which take a third reading.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoopAlpha1() {
        // The loop runs i from 0 to 9 with an empty body and leaves no state behind.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopBeta2() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printStatus(String[] data) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printReport(String[] data) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
}
