/*
 * Groups instance and static methods that each act alone, with no shared fields: clock comparisons
 * that print one of three StringDecoder results, a static printer, Date factories and counting
 * loops.
 */
package com.jalterel.daping.qffsvxb49;

import java.util.Date;

import util2.StringDecoder;

public class MiscHelper {

    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read, so null and empty arrays behave alike.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a new Date on every call, holding the current time in milliseconds.
     */
    public Date createDate() {
        return new Date();
    }

    public void pauseLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        return new Date();
    }


}
