/*
 * A helper with no fields whose one throwing method turns a checked exception into an unchecked
 * one, alongside a wall-clock comparison, three empty loops and two static printers of a
 * StringDecoder result.
 */
package com.jalterel.daping.wmgbbyb50;

import util2.StringDecoder;

public class FailureRaiser {

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try {
            // Wrapped on catch, so callers get a RuntimeException whose cause carries the decoded
            // message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    public void verifyTimeOrder() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Ignores args and prints one decoded value.
     */
    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
