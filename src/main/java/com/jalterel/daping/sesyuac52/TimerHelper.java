/*
 * Helper with no fields offering two clock-comparison reporters that print one of three decoded
 * messages, a method that always throws an unchecked exception, a static printer and three loops
 * that count to ten with empty bodies.
 */
package com.jalterel.daping.sesyuac52;

import util2.StringDecoder;

public class TimerHelper {
    public void throwWrappedAbort() {
        try {
            // Caught and rethrown as the cause of a RuntimeException, so no throws clause is
            // needed.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printCredits(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void reportTimeOffset() {
        long reference = System.currentTimeMillis();
        // A fresh read each time: with reference 2000, reads of 2000 then 2001 skip both tests and
        // print the last message.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportTimeLag() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
