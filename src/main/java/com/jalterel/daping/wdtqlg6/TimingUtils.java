/*
 * A class without fields whose methods each stand alone. Two compare clock readings to print one
 * of three lines, two count from zero to ten, and three return a new Date for the current time.
 */
package com.jalterel.daping.wdtqlg6;

import java.util.Date;

import util2.StringDecoder;

public class TimingUtils {
    public void checkTimeOrder() {
        long firstStamp = System.currentTimeMillis();
        // This reads the clock anew. It equals firstStamp when both reads land in the same
        // millisecond, which prints the middle line.
        if (System.currentTimeMillis() < firstStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstStamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkTimeStamp() {
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinRepeat() {
        int tt = 0;
        while (tt < 10) {
            tt = tt + 1;
        }
    }

    public void spinDelay() {
        int step = 0;
        // Exactly ten iterations; step finishes at 10.
        while (step < 10) {
            step = step + 1;
        }
    }

    public Date createDateNew() {
        // Each call returns a fresh Date.
        Date dateP = new Date();
        return dateP;
    }

    public Date createTimestamp() {
        Date dateA = new Date();
        return dateA;
    }

    public Date createDateValue() {
        Date dateW = new Date();
        return dateW;
    }
}
