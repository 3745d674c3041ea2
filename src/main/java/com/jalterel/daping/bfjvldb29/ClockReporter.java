/*
 * Gathers independent helpers: three methods compare successive wall-clock readings and print a
 * message for whichever case holds. Two methods return the current time as new Date objects, and
 * two static printers emit a decoded message whatever their argument.
 */
package com.jalterel.daping.bfjvldb29;

import java.util.Date;

import util2.StringDecoder;

public class ClockReporter {

    public void compareWallClock() {
        long startTime = System.currentTimeMillis();
        // Only the first of the three messages needs the clock to run backward. The equality and
        // fallback branches each use a new reading, so with startTime 500, a second read of 500
        // and a third of 501, the last message prints.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // A Date is created on every call, so callers may mutate the result without affecting
        // other callers.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public static void printSummary(String[] args) {
        // The args array is not used, so any array, including null, gives the same printed line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
