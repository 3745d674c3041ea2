/*
 * Plain helper with no fields: three methods always throw a RuntimeException wrapping a checked
 * Exception, one compares two clock readings and prints a decoded message, one static method
 * prints a decoded line, one returns the current time and one loops ten times doing nothing.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class DiagnosticHelper {
    public void raiseWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message survives in the
            // stack trace.
            throw new RuntimeException(e);
        }
    }
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void raiseWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public void spinWait() {
        for (int i = 0 ; i < 10 ; i++) {
            ;
        }
    }
}
