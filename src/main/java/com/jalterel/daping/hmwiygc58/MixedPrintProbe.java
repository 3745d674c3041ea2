/*
 * Standalone helpers with no fields. Two methods compare clock readings and print one of three
 * decoded messages, three methods always throw a RuntimeException wrapping a checked one, one
 * static method prints a decoded string, and one returns the current time. No method calls
 * another, so order does not matter.
 */
package com.jalterel.daping.hmwiygc58;

import java.util.Date;

import util2.StringDecoder;

public class MixedPrintProbe {

    /**
     * A clock that went backwards selects the first message. For the other two branches the
     * else-if reads the clock again, so "equal" and "later" are judged against a newer sample than
     * the first test used.
     */
    public void checkClockDrift() {
        long startClockValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws. Wrapping in RuntimeException lets the method declare no checked exceptions
     * while keeping the original as the cause.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftTwice() {
        long startClockValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntimeTwice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as rethrowAsRuntime, so a call always fails with an unchecked
     * exception.
     */
    public void rethrowAsRuntimeThrice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line, and args has no effect on it.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call allocates a new Date for the current moment, so returned objects are not shared.
     */
    public Date getCurrentDate() {
        return new Date();
    }
}
