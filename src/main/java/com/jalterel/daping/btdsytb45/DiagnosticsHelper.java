/*
 * Stateless helper with two ten-step empty loops, two methods that throw wrapped exceptions, two
 * clock checks and a static print method. None of them reads or writes fields, so calls are
 * independent of order.
 */
package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class DiagnosticsHelper {

    public void spinDelayLoop() {
        // The body is empty: ten increments of a local counter, with no result and no side
        // effects.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void throwWrappedCrash() {
        // Wrapping converts the checked Exception into an unchecked one, which lets this public
        // method declare no throws clause.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedIssue() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockRate() {
        long initialTime = System.currentTimeMillis();
        // Three separate currentTimeMillis readings feed the tests. For example, base 500 with
        // reads of 500 and 500 prints the middle message, while reads of 500 and 501 print the
        // last one.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockLag() {
        long initialTime = System.currentTimeMillis();
        // This follows the same pattern as checkClockRate, and the branch picked depends on how
        // the clock moved between reads.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWaitLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public static void printDiagnostic(String[] buffer) {
        // The buffer parameter is unused, and the line is printed with a trailing newline.
        System.out.println(StringDecoder.decode("", ""));
    }
}
