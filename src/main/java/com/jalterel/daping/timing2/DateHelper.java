/*
 * Supplies Date objects stamped with the current time and two clock checks that print one decoded
 * line chosen by comparing repeated wall-clock readings, plus a static printer and an empty loop.
 */
package com.jalterel.daping.timing2;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {
    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockTrend() {
        long t1 = System.currentTimeMillis();
        // Only a wall-clock step backwards after t1 leads into this branch, while two reads in the
        // same millisecond lead to the equal branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date stampDate() {
        // Each call builds a distinct instance, so a caller that mutates it with setTime affects
        // no other caller.
        return new Date();
    }

    public void checkClockDelta() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date createDateCopy() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }
}
