/*
 * Holds one clock check that prints a decoded message, two methods that always end by throwing,
 * and four empty ten-step loops, with no shared state.
 */
package com.jalterel.daping.samples3;

import util2.StringDecoder;

public class ExceptionThrower {
    public void checkClockStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Creates a checked Exception with a decoded message, catches it at once and rethrows it as
     * the cause of a RuntimeException, so callers get an unchecked exception and need no throws
     * clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleFourTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
