/*
 * A plain class with no fields whose methods sample the clock, throw wrapped exceptions, print
 * decoded text or run a short empty loop. Each method stands alone, so calls may happen in any
 * order and on any thread.
 */
package com.jalterel.daping.shupsub46;

import util2.StringDecoder;

public class ClockProbe {
    /**
     * Picks one of three prints by comparing a first clock reading with later ones; the equality
     * check uses its own reading, not the one from the first test.
     */
    public void compareClockOne() {
        long start = System.currentTimeMillis();
        // This branch runs only when system time moves backwards between reads, for example after
        // a clock adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally: the thrown Exception is caught at once and rethrown as a
     * RuntimeException that keeps it as the cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance; args is ignored.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and leaves no state behind.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }
}
