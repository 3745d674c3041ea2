/*
 * Static methods that each print one line from StringDecoder, plus empty counting loops, a
 * current-Date factory, a method that always throws an unchecked exception, and a clock comparison
 * that returns early from each branch.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 打印助手类
 */

public class PrintHelper {
    public static void printHeadline(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        return new java.util.Date();
    }

    public void tickSlowly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * a1 is the base reading; each later test rereads the clock, and the early returns ensure
     * exactly one message prints per call.
     */
    public void logClockOrder() {
        final long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        if (System.currentTimeMillis() == a1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        // Reached when the first reread is at least a1 and the second differs from it, as with a1
        // = 100 and rereads of 100 then 101.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts i from 0 up to 10 with a while loop, ten increments, and leaves no state behind.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

        public static void printMessage(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

        public static void printLine(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

        public static void printNotice(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
