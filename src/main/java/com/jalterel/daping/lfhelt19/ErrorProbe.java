/*
 * A plain class with no fields. Its three throw methods each raise a RuntimeException that wraps a
 * freshly thrown checked Exception. Alongside them are a wall-clock comparison that prints a
 * decoded line from one of three branches, two static printers and a ten-iteration loop.
 */
package com.jalterel.daping.lfhelt19;

import util2.StringDecoder;

public class ErrorProbe {
    public void throwWrappedError() {
        try {
            // The try block cannot complete normally, so this method returns only by throwing. The
            // cause carries the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRetry() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockState() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read, so any array is accepted, including null.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
