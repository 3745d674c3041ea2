/*
 * Holds the same clock-comparison printers and wrapped throw as the other helpers, plus a fixed
 * ten-step counting loop and two getters for the current Date. Nothing is kept between calls.
 */
package com.jalterel.daping.jqgabqb42;

import java.util.Date;

import util2.StringDecoder;

public class ClockUtils  {

    /**
     * The less-than and equality tests each read the clock afresh, so equal readings followed by a
     * tick still reach the final branch.
     */
    public void checkUtilsDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Callers receive an unchecked RuntimeException whose cause carries the decoded message, so no
     * throws clause is needed.
     */
    public void throwUtilsError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkUtilsOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printUtilsBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * count goes 0, 1, …, 10, which is exactly ten increments, and nothing is returned.
     */
    public void spinUtilsLoop() {
        int count = 0;
        final int maxv = 10;
        while (count < maxv) {
            count++;
        }
    }

    public Date utilsDateOne() {
        return new Date();
    }

    /**
     * Like utilsDateOne, each call builds a separate Date. Two calls return equal values only if
     * they fall in the same millisecond.
     */
    public Date utilsDateTwo() {
        return new Date();
    }
}
