/*
 * Samples the wall clock to print one of three decoded lines, chosen by how a later read compares
 * with a saved start. It also offers a static printer, a ten-step counter and two getters that
 * return the current time, and its methods share no state.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class ClockComparer {
    public void reportClockOrder() {
        long start = System.currentTimeMillis();
        // A later read can fall below start only if the system time is set back between the two
        // calls.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockState() {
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
    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public java.util.Date getBuildDate() {
        return new java.util.Date();
    }

    public java.util.Date getLastModified() {
        return new java.util.Date();
    }
}
