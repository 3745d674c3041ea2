/*
 * A plain helper class with no fields. One method always fails with a wrapped exception, and one
 * compares wall-clock readings to choose a decoded line to print. The rest print decoded lines,
 * return the current Date or loop ten times.
 */
package com.jalterel.daping.lfhelt19;

import java.util.Date;

import util2.StringDecoder;

public class DateProbe {
    public void throwWrappedError() {
        try {
            // Every call ends here. The checked Exception is caught at once and rethrown as a
            // RuntimeException with it as the cause, so the method needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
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

    public Date sampleDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
