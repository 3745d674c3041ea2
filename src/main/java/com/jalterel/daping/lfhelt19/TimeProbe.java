/*
 * A helper class with no fields. Four of its methods each compare a saved wall-clock reading with
 * later readings and print a decoded line from one of three branches. It also has a method that
 * always throws a wrapped exception, a Date factory and a ten-step loop. The methods share no
 * state and need no call order.
 */
package com.jalterel.daping.lfhelt19;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {
    public void checkClockOrder() {
        long startMs = System.currentTimeMillis();
        // This is true only if the wall clock is set back between reads. Otherwise the next test
        // decides between equal and later.
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            // The Exception is always thrown and caught here, then rethrown as a RuntimeException
            // that holds it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public void compareClockTicks() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockState() {
        long ts0 = System.currentTimeMillis();
        // This is the same three-way check. With ts0 at 3000, a first reading of 2999 prints the
        // first line. Otherwise a second reading decides: 3000 prints the second line, and 3001 or
        // more prints the last.
        if (System.currentTimeMillis() < ts0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
