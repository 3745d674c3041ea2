/*
 * Offers four methods that each throw a RuntimeException whose cause is a checked Exception
 * carrying a decoded message, alongside a current-time Date, a static printer and an empty loop.
 */
package com.jalterel.daping.timing2;

import java.util.Date;

import util2.StringDecoder;

public class FailureTester {
    public static void printHint(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date lastDate() {
        return new Date();
    }

    public void raiseStateFailure() {
        // The try block cannot finish normally, so every call ends in the catch block's rethrow
        // and the method never returns.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseLimitFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIoFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseArgFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
