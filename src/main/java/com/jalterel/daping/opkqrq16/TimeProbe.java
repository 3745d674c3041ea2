/*
 * A plain class with no Android parts and no fields, so its methods are independent. It returns
 * new Date objects, compares clock readings, and runs empty counting loops. Three methods each end
 * by throwing a RuntimeException that wraps a checked Exception.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {
    public Date makeDate() {
        // A new Date holding the current time in milliseconds.
        return new Date();
    }

    public void logClockOrder() {
        // Uses early returns instead of else branches, so exactly one message is printed. A
        // reading below o1 (clock stepped back) returns first, an equal reading returns second,
        // and otherwise control falls through to the last print.
        final long o1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < o1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        if (System.currentTimeMillis() == o1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseWrapped() {
        // raiseWrapped, failWrapped and throwWrapped share this body: the checked Exception is
        // caught in place and rethrown unchecked with it as the cause.
        try {
            final String base = StringDecoder.decode("", "");
            throw new Exception(base);
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void idleLoop() {
        int i = 0;
        // Ten increments take i from 0 to 10, where the test fails and the method returns.
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void failWrapped() {
        try {
            final String base = StringDecoder.decode("", "");
            throw new Exception(base);
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrapped() {
        try {
            final String base = StringDecoder.decode("", "");
            throw new Exception(base);
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

}
