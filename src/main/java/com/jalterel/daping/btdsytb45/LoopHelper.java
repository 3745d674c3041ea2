/*
 * Stateless helper made of a clock check, a static print method and five identical ten-iteration
 * empty loops. The methods share nothing, so they can run in any order.
 */
package com.jalterel.daping.btdsytb45;

import util2.StringDecoder;

public class LoopHelper {

    public void checkClockSpan() {
        long initialTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again. With a start of 2000, reads of 2001 then
        // 2001 fail both tests and print the last message.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printFlash(String[] buffer) {
        // Prints one line to standard output and ignores buffer entirely.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinCountLoop() {
        // Ten iterations with an empty body. Like the other spin methods here, it changes no
        // state.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void spinStepLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void spinHaltLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void spinRunLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void spinTurnLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }
}
