/*
 * Static printers each emit one decoded line and ignore their arguments, a date method returns the
 * current time, and three instance checks sample the wall clock and print one of three decoded
 * lines depending on whether a later reading is earlier than, equal to or later than the first.
 */
package com.jalterel.daping.timing2;

import java.util.Date;

import util2.StringDecoder;

public class ClockUtil {
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date nowDate() {
        // A new Date holds the milliseconds at construction, so each call gives a separate object
        // fixed at its own call time.
        return new Date();
    }

    public void verifyClockStable() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStatusReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyClockSync() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        // The body is empty, so the ten passes change nothing and set no length of pause.
        for (int i = 0; i < 10; i++) {
        }
    }
}
