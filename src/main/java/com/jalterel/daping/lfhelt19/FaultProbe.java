/*
 * A class of independent helpers with no fields. Two methods always throw a RuntimeException
 * wrapping a checked Exception. Two wall-clock comparisons each print a decoded line from one of
 * three branches. Three static methods print a decoded line without reading their arguments.
 */
package com.jalterel.daping.lfhelt19;

import util2.StringDecoder;

public class FaultProbe {
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        // Only one line is printed per call. The else-if takes a second reading, so a start of
        // 2000 with readings 2000 and 2000 prints the middle line, while readings 2000 and 2001
        // print the last.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowWrapped() {
        try {
            // The exception is caught and wrapped at once, so callers see an unchecked exception
            // whose cause holds the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
