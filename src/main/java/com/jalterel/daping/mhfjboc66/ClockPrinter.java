/*
 * Prints decoded lines to standard output and reads the system clock. The two static printers work
 * without an instance, and nothing is stored between calls, so the methods can be called in any
 * order.
 */
package com.jalterel.daping.mhfjboc66;

import java.util.Date;

import util2.StringDecoder;

public class ClockPrinter {
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        // The first branch runs only if the clock moved backward since reference was read. The
        // else branch covers both a later second read and a tick between the second and third
        // reads.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public static void printHeader(String[] flow) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentTimestamp() {
        return (new Date());
    }

    public static void printNotice(String[] flow) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
