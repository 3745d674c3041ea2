/*
 * Helpers with no shared state: two always throw a wrapped exception, one prints a decoded message
 * chosen by comparing clock readings, three run empty ten-step loops, and one returns the current
 * time.
 */
package com.jalterel.daping.hmwiygc58;

import java.util.Date;

import util2.StringDecoder;

public class ErrorLoopProbe {
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception made from
     * the decoded message. Callers see an unchecked failure.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * The baseline is read once. Each comparison then reads the clock again, so a backward step,
     * an equal reading and a later reading each select a different decoded message.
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
     * Ten iterations of an empty body, with no result and no side effect.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayTwice() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayThrice() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
