/*
 * Static printers and instance helpers that share no state. One method always fails with an
 * unchecked exception, and the others print decoded text, return a new Date, or run an empty
 * ten-step loop.
 */
package com.jalterel.daping.hxbazl11;

import java.util.Date;

import util2.StringDecoder;

public class ReportHelper {

    /**
     * Always ends in a RuntimeException wrapping the checked Exception as its cause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each printer ignores args and writes a single decoded line.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns a separate Date each call, so callers may modify it freely.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDateSnapshot() {
        return new Date();
    }
}
