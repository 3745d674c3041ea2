/*
 * Holds stateless time helpers: three clock comparisons that each print one decoded message
 * depending on how later readings relate to a start time, two Date getters, a method that always
 * throws and a static printer. Nothing is shared between calls, so their order does not matter.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class TimeOrderChecker {

    public Date startDate() {
        return new Date();
    }

   public void rethrowFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   public void reportTicks() {
        // Equality is tested on a third reading, not the second; begin 2000, a second read of 2000
        // and a third of 2001 reach the last branch.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date epochDate() {
        // Returns the current moment, not a fixed date, as a new Date on each call.
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

   public void compareTicks() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

   public void checkTimeOrder() {
       long begin = System.currentTimeMillis();
       if (System.currentTimeMillis() < begin) {
           System.out.println(StringDecoder.decode("", ""));
       } else if (System.currentTimeMillis() == begin) {
           System.out.println(StringDecoder.decode("", ""));
       } else {
           System.out.println(StringDecoder.decode("", ""));
       }
    }

}
