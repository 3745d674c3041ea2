/*
 * Mixes methods that always end by throwing an unchecked wrapper around a checked Exception with
 * two ten-step empty loops, a static printer and a clock check that prints one decoded line. No
 * fields exist, so calls are independent.
 */
package com.jalterel.daping.mhfjboc66;

import util2.StringDecoder;

public class ErrorLoopProbe {
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void raiseChainedError() {
        try {
            // The Exception is caught at once by the enclosing catch, so the method completes only
            // by throwing RuntimeException, whose getCause() returns this Exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public static void printBanner(String[] function) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
