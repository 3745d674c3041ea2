/*
 * Holds stateless timing helpers: two methods compare a start time with later clock reads and
 * print one decoded message each, two run empty ten-step loops, and the rest return the current
 * Date, print a decoded line, or always throw.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class TimingProbe {

    public Date currentDate() {
        return new Date();
    }

   public void spinDelay() {
       // Counts i from 0 to 9 with an empty body, so it changes no state.
       for (int i = 0; i < 10; i++) {
           // do nothing
       }
    }

   public void spinPause() {
       for (int i = 0; i < 10; i++) {
           // do nothing
       }
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        // Three readings at millisecond resolution are used: the middle branch needs both later
        // reads to equal begin, e.g. 700, 700, 700.
        long begin = System.currentTimeMillis();

        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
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
