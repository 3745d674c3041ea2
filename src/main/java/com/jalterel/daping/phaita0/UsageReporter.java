/*
 * Offers two current-Date getters, a static printer that ignores its arguments, three ten-step
 * empty loops, and a method that always throws a wrapped RuntimeException.
 */
package com.jalterel.daping.phaita0;

public class UsageReporter {
    public java.util.Date getFirstDate() {
        return new java.util.Date();
    }

    public static void printUsage(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwIllegal() {
        try {
            // The checked Exception is wrapped at once, so the method needs no throws clause.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public java.util.Date getLastDate() {
        return new java.util.Date();
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
