/*
 * Provides two methods that turn a checked Exception into a thrown RuntimeException, three static
 * printers that each write one decoded line, a Date factory and a ten-pass loop with an empty
 * body. The class has no state.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class ErrorRelay {
    public void rethrowAsRuntime() {
        try {
            // The checked Exception is caught right away, so the method does not return normally
            // and callers see a RuntimeException whose getCause() is the original.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public void rethrowWithContext() {
        try {
            // Same wrapping as rethrowAsRuntime.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

public static void printBannerLine(String[] ss) {
        // ss is not read; the same decoded line prints for any argument.
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printOuterLine(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printSeparatorLine(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date generateDate() {
        // Returns a new Date each call.
        return new Date();
    }

public void sweepCycles() {
        for (int loop = 0; loop < 10; loop++) {
            // empty by design
        }
    }

}
