/*
 * A plain class with no fields whose methods are independent. One compares clock readings and
 * prints a decoded line for earlier, equal or later. Three always throw a RuntimeException that
 * wraps a checked one, one static method prints a decoded line, and two return the current date.
 */
package com.jalterel.daping.bfjvldb29;

import java.util.Date;

import util2.StringDecoder;

public class DemoTaskFour {
    public void checkClockSkew() {
        long s = System.currentTimeMillis();
        // Each test reads the clock anew, so the first branch needs the wall clock to move
        // backwards between reads.
        if (System.currentTimeMillis() < s) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLoggedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date issueDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }
}
