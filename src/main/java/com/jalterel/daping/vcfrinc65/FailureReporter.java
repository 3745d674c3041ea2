/*
 * Offers a method that always throws, one clock probe, three static printers that each print a
 * decoded line and ignore args, a report-date getter and a ten-step loop.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class FailureReporter {
    public void throwFault() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        // start, the less-than read and the equality read are three separate calls, so the branch
        // taken depends on when those reads happen.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date getReportDate() {
        return new java.util.Date();
    }

    /**
     * i ends at 10 and is discarded when the method returns.
     */
    public void countRetries() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
