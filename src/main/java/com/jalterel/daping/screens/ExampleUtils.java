/*
 * Helper class with no fields: one method throws a wrapped exception, one prints a decoded line,
 * three count to ten, and two return the current time as a Date.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

/**
 * Utility functions
 */
public class ExampleUtils {

    public void throwError() {
        try {
            // The Exception is thrown and caught in the same method, so callers always get a
            // RuntimeException that carries it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output depends only on the decoder, not on args.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
