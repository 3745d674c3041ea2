/*
 * Stateless helper class: two methods compare a saved clock reading with later ones and print one
 * of three decoded messages, one throws a checked Exception wrapped in a RuntimeException, two
 * return the current time as a Date, and two count to ten.
 */
package com.jalterel.daping.screens;

import java.util.Date;

import util2.StringDecoder;

/**
 * Utility functions
 */
public class TimingDemo {

    public void compareTimeMillis() {
        // The nested form reads the clock again for each test, so a tick between readings can move
        // the result from the equality branch to the last branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    public void compareTimeMillisAgain() {
        // The same logic as compareTimeMillis, written as an else-if chain with time2 as the
        // baseline reading.
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time2) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // Callers receive a RuntimeException whose cause is the Exception thrown here.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * getCurrentDate and getTimestamp each return a new Date set to the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void idleLoop() {
        // This counts to ten and has no other effect, the same as spinLoop below.
        for (int i = 0; i < 10; i++) { }
    }


    public Date getTimestamp() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
