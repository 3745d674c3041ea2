/*
 * Holds stateless helpers: getters that return a new mutable Date on each call, an empty loop, a
 * clock comparison that prints one decoded message, a method that always throws, and a static
 * printer.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class DateSampler {

    public Date todayDate() {
        return new Date();
    }

   public void spinWait() {
       for (int i = 0; i < 10; i++) {
           // do nothing
       }
    }

    public Date dateNow() {
        return new Date();
    }

   public void logClockOrder() {
        // The later clock reads are taken inside the conditions, so a backwards wall-clock change
        // between reads selects the first branch.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

   public void rethrowWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSecond() {
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
