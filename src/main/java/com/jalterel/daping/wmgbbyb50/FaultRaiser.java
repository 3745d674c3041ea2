/*
 * Stateless helpers. Four methods always throw, each by wrapping a checked Exception in an
 * unchecked RuntimeException. Two compare a saved wall-clock reading with later ones and print one
 * of three lines, and one runs an empty loop. No method calls another, so call order doesn't
 * matter.
 */
package com.jalterel.daping.wmgbbyb50;

import util2.StringDecoder;

public class FaultRaiser {

    /**
     * Never returns. The caught Exception is kept as the cause of the RuntimeException.
     */
    public void raiseAlarm() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Both tests reread the clock. A saved 7000 with rereads of 7000 and 7001 prints the else
     * line.
     */
    public void checkClockDrift() {
        long checkPointOne = System.currentTimeMillis();

        // Reached only if the system clock is set back between reads.
        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseTrouble() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseMishap() {
        try {
            // java.lang.Exception is the same type as Exception in the other methods, so this
            // catch behaves identically.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long checkPointOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Neither sleeps nor yields the thread and changes no state.
     */
    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }
}
