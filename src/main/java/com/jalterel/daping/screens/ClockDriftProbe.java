/*
 * Groups clock-order checks, a counting loop, two identical throw helpers and static print
 * helpers. Each draws its text from StringDecoder.decode with the class's two constants, and the
 * methods share no mutable state.
 */
package com.jalterel.daping.screens;

import util2.StringDecoder;

public class ClockDriftProbe {
    private static final String DEC_KEY = "";
    private static final String DEC_CT = "";

    public void spinWait() {
        int counter = 0;
        // The loop ends after exactly ten increments.
        while (counter < 10) { counter = counter + 1; }
    }

    public void checkClockOrder() {
        // Start time in milliseconds, which the branches below compare with fresh readings taken
        // at each test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
    }

    /**
     * Same body as throwWrappedError: it always throws an unchecked exception whose cause carries
     * the decoded message.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
    }
}
