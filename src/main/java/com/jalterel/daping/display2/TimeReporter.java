/*
 * Stateless helper with no call order. Two methods return a new Date for the moment of the call,
 * and one always throws a RuntimeException wrapping a checked Exception. Two compare two clock
 * reads to print one of three decoded messages, one static method prints a decoded message, and
 * one runs an empty loop.
 */
package com.jalterel.daping.display2;

import java.util.Date;

import util2.StringDecoder;

public class TimeReporter {

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public void printTimeOrder() {
        long startTime = System.currentTimeMillis();
        // Example: if the first read is 1000, a second read of 999 takes this branch, 1000 takes
        // the next, and 1001 takes the else.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void printClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

}
