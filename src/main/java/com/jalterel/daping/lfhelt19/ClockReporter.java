/*
 * Groups stateless helpers with no fields and no required call order: a wall-clock comparison that
 * prints a decoded line from one of three branches, decoded-line printers, Date factories and a
 * ten-step loop.
 */
package com.jalterel.daping.lfhelt19;

import java.util.Date;

import util2.StringDecoder;

public class ClockReporter {
    public void checkClockState() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
