/*
 * Offers stateless helpers: a clock comparison that prints one of three StringDecoder results, two
 * methods that always throw a wrapped exception, a static printer and three Date factories that
 * differ only in name.
 */
package com.jalterel.daping.qffsvxb49;

import java.util.Date;

import util2.StringDecoder;

public class StatsHelper {

    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);   // Convert to runtime exception and throw
        }
    }

    /**
     * Same as throwWrappedFirst: each call yields a fresh RuntimeException wrapping a fresh
     * Exception.
     */
    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);   // Convert to runtime exception and throw
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Each of the three factories returns a new Date object, so two results compare equal only if
     * made in the same millisecond.
     */
    public Date createDateAgain() {
        return new Date();
    }


}
