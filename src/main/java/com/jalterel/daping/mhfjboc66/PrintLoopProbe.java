/*
 * Holds four static printers that each write one decoded line, two ten-iteration empty loops and
 * one method that always ends by throwing a wrapped exception. No fields tie them together.
 */
package com.jalterel.daping.mhfjboc66;

import util2.StringDecoder;

public class PrintLoopProbe {
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] value) {
        // Needs no instance, and null is accepted because the array is never dereferenced.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] value) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
