/*
 * Stateless helper class: three methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, one prints a decoded message chosen by comparing clock readings, and three
 * return the current time as a Date.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

/**
 * Utility functions
 */
public class MixedDemo {

    public void throwAndWrap() {
        try {
            // Callers see only the RuntimeException; they can reach the original Exception through
            // getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeMillis() {
        // Example: startTime is 1000. A next reading of 1000 fails the less-than test, and if the
        // third reading is also 1000 the middle message prints; a third reading of 1001 falls
        // through to the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each Date is created fresh, so calls made in different milliseconds return different values.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }
}
