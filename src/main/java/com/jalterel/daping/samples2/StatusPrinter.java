/*
 * Provides stateless helpers that print decoded messages. Two clock comparisons each print one of
 * three messages by comparing a start time with later reads, and two static methods print a line
 * each. A Date getter, an empty loop and a method that always throws complete the class.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class StatusPrinter {

    public Date currentTime() {
        return new Date();
    }

   public void loopDelay() {
       for (int i = 0; i < 10; i++) {
           // do nothing
       }
    }

   public void logTimeOrder() {
        // Only one println runs per call; e.g. begin 500 and a second read of 499 after the clock
        // steps back prints the first message.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

   public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   public void logTimeState() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read, so null is accepted.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
