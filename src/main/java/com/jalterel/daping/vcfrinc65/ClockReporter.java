/*
 * Prints one of three decoded lines per clock probe by comparing a saved start time with later
 * reads. It also has a static status printer, three loops that count to ten and a due-date getter
 * returning the moment of the call, and the methods are independent of each other.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class ClockReporter {
    public void reportClockStatus() {
        long start = System.currentTimeMillis();
        // The first branch runs only if the wall clock is moved back between reads, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read.
     */
    public static void printStatusLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void sleepLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public java.util.Date getDueDate() {
        return new java.util.Date();
    }

    public void batchLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void retryLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
