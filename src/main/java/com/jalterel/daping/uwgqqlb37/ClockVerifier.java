/*
 * Two identical methods compare a saved currentTimeMillis reading with two later reads and print
 * one of three decoded lines. The class also has a static printer, three ten-pass loops with empty
 * bodies and a Date factory. No fields are shared between the methods.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class ClockVerifier {
    public void verifyClockSequence() {
        // The first re-read decides the backward case. Only if it is not smaller does a third read
        // get compared for equality, so reads of 100, 100 and 101 reach the last branch even
        // though the clock first stood still.
        long earlyInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlyInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == earlyInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockRate() {
        // Same logic as verifyClockSequence, with its own start reading.
        long initialInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public static void showHelloMessage(String[] ss) {
        // Prints one decoded line; ss is not read.
        System.out.println(StringDecoder.decode("", ""));
    }

public void runIdleLoop() {
        // Counts idle from 0 to 9 and does nothing else.
        for (int idle = 0; idle < 10; idle++) {
            // empty by design
        }
    }

public void holdBriefly() {
        for (int hold = 0; hold < 10; hold++) {
            // empty by design
        }
    }

/**
 * Allocates a fresh Date for the current time on every call.
 */
public Date stampCurrentTime() {
        return new Date();
    }

public void spinLoop() {
        for (int tick = 0; tick < 10; tick++) {
            // empty by design
        }
    }

}
