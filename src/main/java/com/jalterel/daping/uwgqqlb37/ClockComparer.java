/*
 * A class with no fields that holds a wall-clock comparison printing one of three decoded lines,
 * two methods that each throw a RuntimeException around a checked Exception, and four loops that
 * each count ten passes with empty bodies. Each method stands alone, so call order does not
 * matter.
 */
package com.jalterel.daping.uwgqqlb37;

import util2.StringDecoder;

public class ClockComparer {

    public void compareClockTimes() {
        // With leftClock 3000 and later reads of 3000 and 3000, the equality branch prints. A
        // third read of 3001 falls through to the final branch instead.
        long leftClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < leftClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == leftClock) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        // The Exception is caught in the same method and wrapped, so callers see only an unchecked
        // RuntimeException whose cause is the original.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        // Same wrapping as throwWrappedError; only the name of the catch variable differs.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void runDelay() {
        // Ten passes, delayStep 0 through 9, with nothing done in the body.
        for (int delayStep = 0; delayStep < 10; delayStep++) {
            // empty by design
        }
    }

    public void waitCycles() {
        for (int ticks = 0; ticks < 10; ticks++) {
            // empty by design
        }
    }

    public void busyWait() {
        for (int tick = 0; tick < 10; tick++) {
            // empty by design
        }
    }

    public void restLoop() {
        for (int rest = 0; rest < 10; rest++) {
            // empty by design
        }
    }
}
