/*
 * A plain class, not an activity, with two methods that always throw unchecked, two clock
 * comparisons that each print one of three lines, a date factory and three ten-step counting
 * loops. It has no fields, so instances share nothing.
 */
package com.jalterel.daping.wdtqlg6;

import java.util.Date;

import util2.StringDecoder;

public class FaultDemo {
    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception gamma7) {
            throw new RuntimeException(gamma7);
        }
    }

    public void compareTimeTicks() {
        long beginClock = System.currentTimeMillis();
        // The clock is read again for each test, and that later reading is usually equal or
        // greater. The first branch therefore needs the wall clock to move back between calls.
        if (System.currentTimeMillis() < beginClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beginClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeTicks() {
        long beginClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beginClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date createDateTicks() {
        // Each call builds a new Date holding the current time in milliseconds.
        Date dateE = new Date();
        return dateE;
    }

    public void pauseOne() {
        int loop6 = 0;
        while (loop6 < 10) {
            loop6 = loop6 + 1;
        }
    }

    public void pauseLoop() {
        int tmp5 = 0;
        while (tmp5 < 10) {
            tmp5 = tmp5 + 1;
        }
    }

    public void pauseTwo() {
        int counter6 = 0;
        while (counter6 < 10) {
            counter6 = counter6 + 1;
        }
    }
}
