/*
 * Stateless helper with five static print methods that ignore their array argument, a
 * ten-iteration empty loop, and a clock check that compares up to three clock reads.
 */
package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class PrintHelper {

    public void spinPauseLoop() {
        // The loop makes ten passes with an empty body and returns nothing.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public static void printDetail(String[] buffer) {
        // buffer is never read, so a null or empty array prints the same line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockSkew() {
        long initialTime = System.currentTimeMillis();
        // A later reading from the one taken first is compared here. Start 4000 with reads of 4000
        // and then 4002 prints the third message.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSummary(String[] buffer) {
        // Each call writes one line, with a newline, to System.out.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDebug(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
