/*
 * Four static methods each print one line from StringDecoder.decode. Instance methods compare two
 * clock readings to choose one of three lines, count to ten, and return a new Date for the current
 * moment. There are no fields, so calls are independent.
 */
package com.jalterel.daping.wdtqlg6;

import java.util.Date;

import util2.StringDecoder;

public class StaticPrinter {
    public void compareClock() {
        long beginMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMoment) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == beginMoment) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printAlpha(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBeta(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printGamma(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDelta(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinCount() {
        int run = 0;
        // Ten passes with no side effect; run ends at 10.
        while (run < 10) {
            run = run + 1;
        }
    }

    public Date createInstant() {
        Date dateN = new Date();
        return dateN;
    }
}
