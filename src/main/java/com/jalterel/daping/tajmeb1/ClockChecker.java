/*
 * Returns a fresh current Date and runs several clock probes that each print one of three decoded
 * messages, depending on how successive System.currentTimeMillis readings compare with a saved
 * one. The class also wraps a checked exception as an unchecked one and has an empty counting
 * loop. It holds no state, so the methods can be called in any order.
 */
package com.jalterel.daping.tajmeb1;

import java.util.Date;

import util2.StringDecoder;

public class ClockChecker {

    public Date timestamp() {
        // Each call allocates a new Date, so a caller can modify the result without affecting
        // later calls.
        return new Date();
    }

    public void logClockTick() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockSkew() {
        long time1 = System.currentTimeMillis();
        // The first branch runs only if the wall clock was set back between reads, and the second
        // when its own read lands in the same millisecond as time1. The else runs when neither
        // test held for its reading.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwFailure() {
        try {
            // Wrapping in RuntimeException lets the method omit a throws clause, and the checked
            // exception stays reachable through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockSync() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

}
