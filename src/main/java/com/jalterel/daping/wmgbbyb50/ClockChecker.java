/*
 * Stateless helpers. Three methods compare a saved wall-clock reading with later ones and print
 * one of three lines. Two build a checked exception and rethrow it wrapped in an unchecked one.
 * Two run empty counting loops. Nothing is shared between them, so the order of calls doesn't
 * matter.
 */
package com.jalterel.daping.wmgbbyb50;

import util2.StringDecoder;

public class ClockChecker {

    /**
     * The comparisons reread the clock separately. With a saved 500, a reread of 500 fails the
     * first test and a later reread of 501 fails the second, so the else line prints.
     */
    public void checkClockDrift() {
        long checkPointOne = System.currentTimeMillis();

        // Only a wall-clock adjustment backwards between reads makes this true.
        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockJitter() {
        long checkPointOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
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

    /**
     * Never returns normally. The caught Exception is kept as the cause of the thrown
     * RuntimeException.
     */
    public void raiseError()  {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault()  {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Neither sleeps nor yields the thread and changes no state, so it gives no dependable delay.
     */
    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public void settleDelay() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }
}
