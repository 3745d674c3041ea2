/*
 * Utility class with four identical clock-order printers, two identical throw-and-wrap methods and
 * a static printer. Each clock printer takes one System.currentTimeMillis reading as a baseline,
 * takes a new reading in each comparison, and prints one of three StringDecoder results. The wrap
 * methods always exit with a RuntimeException. There are no fields, so the methods run
 * independently and in any order.
 */
package com.jalterel.daping.bqacumb38;

import util2.StringDecoder;

public class ClockChecker {
    public void printClockOrder() {
        // The second condition takes a new reading, so the == test does not reuse the value
        // compared in the < test. If the first read equals start and the second is later, the else
        // branch prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught immediately and rethrown unchecked, so the method
            // never returns normally and needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockOrder() {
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
     * Same three-way comparison as printClockOrder. For a start of 1000 and later reads of 1000
     * then 1000, the middle message prints; reads of 1000 then 1001 fall to the last branch.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
