/*
 * Holds no state. Three methods print a decoded message picked by comparing repeated clock
 * readings, two static methods print fixed decoded strings, one returns the current time and one
 * runs an empty loop. Each call is independent, and the clock methods differ only in when they
 * take their baseline.
 */
package com.jalterel.daping.hmwiygc58;

import java.util.Date;

import util2.StringDecoder;

public class LoopProbe {

    /**
     * The baseline and the comparisons use separate calls to System.currentTimeMillis. With a
     * baseline of 500, a first re-read of 500 fails the "less than" test, but the else-if reads
     * again. If that read gives 501, the equality test fails and the last message prints.
     */
    public void checkClockDrift() {
        long startClockValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Runs the same comparison again with a new baseline, so its branch can differ from that of
     * checkClockDrift.
     */
    public void checkClockDriftTwice() {
        long startClockValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDriftThrice() {
        long startClockValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is not read, and the single printed line comes only from the decoded string.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, with no value produced.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }
}
