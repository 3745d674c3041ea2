/*
 * Plain helper class with no fields. It holds a wall-clock comparison printing one of three
 * decoded strings, a method that always throws, a static printer, two methods returning the
 * current time as a new Date, and two ten-step counting loops.
 */
package com.jalterel.daping.demo;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {
    public void checkClockMonotonic() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == marker) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void idleLoop() {
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
    public Date currentDate() {
        // Each call builds a fresh Date holding the current time, so callers may mutate it without
        // affecting later results.
        Date today = new Date();
        return today;
    }
    public Date newDate() {
        Date now = new Date();
        return now;
    }
    public void spinWait() {
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
}
