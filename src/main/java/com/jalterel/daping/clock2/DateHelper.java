/*
 * Holds current-time helpers and line printers with no shared state. printClockOrder compares
 * clock readings, the static printBanner and printGreeting each print one line and ignore their
 * arguments, and currentDate and now each return a fresh Date.
 */
package com.jalterel.daping.clock2;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {
    public void printClockOrder() {
        long startMillis = System.currentTimeMillis();
        // With start 1000 and a second read of 999 after a clock reset, the first line prints; a
        // second read of 1000 or more moves on to the equality test.
        if (System.currentTimeMillis() < startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(
            String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGreeting(
            String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
