/*
 * Combines a method that throws a RuntimeException wrapping a checked Exception, a three-way
 * wall-clock comparison that prints a decoded line, and a static trailer printer. It also has a
 * Date factory and three ten-pass loops with empty bodies. No state is shared between the methods.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class DeferredErrorSource {

public void throwDeferredError() {
        try {
            // Any Exception from the try, including one from StringDecoder.decode, is wrapped, so
            // the caller gets only a RuntimeException with the original as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public void checkTickOrder() {
        // The two later tests use separate clock calls. For example, timeOne 900 followed by reads
        // of 900 and 900 prints the middle line.
        long timeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public static void printTrailerLine(String[] ss) {
        // Prints one decoded line regardless of ss.
        System.out.println(StringDecoder.decode("", ""));
    }

public Date makeDate() {
        return new Date();
    }

public void holdCycles() {
        // Ten passes with an empty body.
        for (int nullCycle = 0; nullCycle < 10; nullCycle++) {
            // empty by design
        }
    }

public void skipCycles() {
        for (int snooze = 0; snooze < 10; snooze++) {
            // empty by design
        }
    }

public void hushCycles() {
        for (int hush = 0; hush < 10; hush++) {
            // empty by design
        }
    }

}
