/*
 * Static print entry points plus a Date factory and a clock-order report. Each printer writes the
 * decode result of its own pair of literals to standard output with println, which adds a line
 * separator.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class ConsolePrinter {

    /**
     * Usable as a Java program entry point; args is ignored.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode(
            "", ""
        ));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 300, a reading of 299 prints here. A reading of 300 or later falls through to
        // the tests below.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            // Reached only if the earlier reading was not below t0. This test reads the clock
            // again, so a tick between the tests sends control to the else branch.
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }
}
