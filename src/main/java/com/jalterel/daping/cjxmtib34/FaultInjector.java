/*
 * Groups methods that fail on purpose: three of them build a checked Exception from a decoded
 * message and immediately rethrow it wrapped in a RuntimeException. Alongside them are two
 * clock-comparison printers, a static notice printer and an empty loop. No fields exist, so each
 * call is independent of earlier ones.
 */
package com.jalterel.daping.cjxmtib34;

import util2.StringDecoder;

public class FaultInjector {

    public void reportClockOrder() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        // Two consecutive currentTimeMillis readings: earlier, equal or later second value chooses
        // which decoded message is printed.
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws; callers must expect an unchecked exception on every call.
     */
    public void throwWrappedException() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            // Wrapping keeps the original Exception as the cause, so getCause().getMessage()
            // returns the decoded text.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFault() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same behaviour as throwWrappedException and throwWrappedFault; only the method name differs.
     */
    public void throwWrappedError() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it needs no instance; argv is ignored and one decoded line goes to standard
     * output.
     */
    public static void printNotice(String[] argv) {
        String line = StringDecoder.decode("", "");
        System.out.println(line);
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
