/*
 * Combines two static printers, three methods that end only by throwing, and two clock checks that
 * print one of three decoded lines. No fields are kept, so each method can be called alone in any
 * order.
 */
package com.jalterel.daping.mhfjboc66;

import util2.StringDecoder;

public class TimeProbe {
    public static void printStatus(String[] path) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseChainedError() {
        // The catch wraps the Exception, so the RuntimeException's message is the cause's
        // toString() and getCause() returns the original.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] path) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockDrift() {
        long reference = System.currentTimeMillis();
        // Three reads are taken. With a reference of 1000, a read of 1000 at this test and 1001 at
        // the next prints the else line, so the middle line needs all three reads within one
        // millisecond.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
