/*
 * A plain class with no state. Its clock checks print one of three decoded lines, and each of its
 * three Date methods returns a new Date set to the current time.
 */
package com.jalterel.daping.wnfilab26;

import java.util.Date;

import util2.StringDecoder;

public class TimeReporter {
    /**
     * When the clock is unchanged across all reads, the second branch prints; any forward tick
     * before the third read prints the last.
     */
    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockStability() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static; prints one decoded line per call.
     */
    public static void printFirstMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Builds a fresh Date per call, so the result reflects when it is called.
     */
    public Date nowTimestamp() {
        return new Date();
    }
}
