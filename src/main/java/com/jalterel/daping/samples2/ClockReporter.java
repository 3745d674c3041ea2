/*
 * Groups independent clock and error helpers with no shared state: getters that return a new Date,
 * two clock comparisons that each print one decoded message, a method that always throws, and a
 * static printer.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class ClockReporter {

    public Date dateSnapshot() {
        return new Date();
    }

   public void reportClockState() {
        // Each branch test reads the clock again, so up to three readings are used; e.g. begin
        // 1000, a second read of 1000 and a third read of 1001 end in the last branch.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

   public void logClockState() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

   public void rethrowWrapped() {
        try {
            // This is thrown inside the try, so the catch below always wraps it; an unchecked
            // exception from decode is caught and wrapped too.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date newDate() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

}
