/*
 * Stateless diagnostic helpers. One throws, one prints one of three lines from a clock comparison,
 * and two static methods print a line while ignoring their argument. Two run empty loops, and one
 * returns the current time.
 */
package com.jalterel.daping.wmgbbyb50;

import java.util.Date;

import util2.StringDecoder;

public class DiagnosticsHelper {

    /**
     * Always throws, with the checked Exception kept as the cause of the unchecked one.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Both tests reread the clock. A saved 5000 with rereads of 5000 and 5001 prints the else
     * line.
     */
    public void checkClockDrift() {
        long checkPointOne = System.currentTimeMillis();

        // Only a backward clock adjustment between reads makes this hold.
        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array is not read.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Neither sleeps nor yields the thread.
     */
    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public void settleDelay() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public Date currentDate() {
        return new Date();
    }

}
