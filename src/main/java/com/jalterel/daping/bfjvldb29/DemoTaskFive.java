/*
 * A plain class with no fields, so its methods are independent. One sorts later clock readings
 * against a first one and prints a decoded line for the outcome, and one always throws a wrapped
 * exception. Two static methods each print a decoded line, two loop ten times, and one returns the
 * current date.
 */
package com.jalterel.daping.bfjvldb29;

import java.util.Date;

import util2.StringDecoder;

public class DemoTaskFive {
    public void compareClockOrder() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date recordDate() {
        // Returns a new Date set to the moment of the call.
        return new Date();
    }
}
