/*
 * Stateless helpers: two static methods each print one decoded line, four instance methods each
 * return a new Date for the current moment, and one counts to ten.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

/**
 * Utility functions
 */
public class PrintUtils {

    /**
     * Only the decoder decides the output; lines is not read.
     */
    public static void printFooter(String[] lines) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * This returns the same kind of value as the three methods above it: a new Date for the moment
     * of the call.
     */
    public Date getDateValue() {
        return new Date();
    }

    public void idleLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }
}
