/*
 * Samples the wall clock in two three-way checks, prints decoded lines through two static helpers,
 * and returns new Date objects holding the current time. Members keep no state between calls.
 */
package com.jalterel.daping.samples3;

import java.util.Date;

import util2.StringDecoder;

public class DateSampler {
    /**
     * Compares repeated clock readings against one stored value; since each test reads the clock
     * anew, a reading taken after a millisecond passes falls through to the last branch.
     */
    public void checkSampleClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void sampleClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSample(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public Date createSampleDate() {
        return new Date();
    }

    public void idleSample() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createSampleStamp() {
        return new Date();
    }
}
