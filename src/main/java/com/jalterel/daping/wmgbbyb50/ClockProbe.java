/*
 * Stateless helpers that read the wall clock, print lines and return the current time. Two methods
 * compare a saved millisecond reading with later ones and print one of three lines. Four static
 * methods each print one line and ignore their argument. Three return a new Date, and four run
 * empty loops. No method calls another.
 */
package com.jalterel.daping.wmgbbyb50;

import java.util.Date;

import util2.StringDecoder;

public class ClockProbe {

    /**
     * Each condition rereads the clock. A saved 3000 with rereads of 3000 and 3001 skips both
     * tests and prints the else line.
     */
    public void checkClockDrift() {
        long checkPointOne = System.currentTimeMillis();

        // Holds only if the wall clock is set back between the two reads.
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

    /**
     * The args array is never read, so null or empty input changes nothing. One line is printed to
     * standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Neither sleeps nor yields the thread and changes no state.
     */
    public void busyWait() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * Each call yields a separate Date for the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public void waitTurns() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public void settleDelay() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
