/*
 * Plain helper with no fields: two methods print a decoded line picked by comparing two clock
 * readings, raiseError always throws unchecked, two static printers ignore their arguments, and
 * now returns the current time.
 */
package com.jalterel.daping.pages;

import java.util.Date;

import util2.StringDecoder;

public class ClockHelper {

    /**
     * Equal or later readings are the usual outcomes; earlier happens only when the wall clock
     * moves back between reads.
     */
    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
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

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Builds a new Date on each call, so callers may mutate the result without touching other
     * callers' values.
     */
    public Date now() {
        Date now = new Date();
        return now;
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
