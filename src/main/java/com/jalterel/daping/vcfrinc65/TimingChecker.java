/*
 * Provides two clock probes that print one of three decoded lines, a method that always throws,
 * two static printers that ignore args, a ten-step loop and a snapshot getter returning the
 * current time.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class TimingChecker {
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Both probes compare start with later currentTimeMillis reads, so the result depends on
        // the wall clock, which can be adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwError() {
        // The thrown RuntimeException wraps the Exception, whose message is the decoded string.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void runDelayLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public java.util.Date getSnapshotDate() {
        return new java.util.Date();
    }
}
