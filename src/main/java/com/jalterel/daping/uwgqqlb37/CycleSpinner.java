/*
 * Holds two identical wall-clock order checks, each printing one of three decoded lines depending
 * on how later readings compare with a first one. It also has a Date snapshot method and four
 * loops that each count ten passes with empty bodies. The class has no fields, so the methods are
 * independent.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class CycleSpinner {
    public void checkClockOrder() {
        // With firstInstant at 42000, a second read of 41999 prints the first line, which needs
        // the system time to be set back. Otherwise a third read decides between the equal branch
        // and the later branch.
        long firstInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        // Same three-way check as checkClockOrder.
        long startInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < startInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startInstant) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void sweepLoop() {
        // The pass count is fixed at ten, sweep 0 through 9, with an empty body.
        for (int sweep = 0; sweep < 10; sweep++) {
            // empty by design
        }
    }

    public void pauseCycles() {
        for (int pause = 0; pause < 10; pause++) {
            // empty by design
        }
    }

    public Date snapshotDate() {
        // Each call returns a new Date holding the current time.
        return new Date();
    }

    public void delayLoop() {
        for (int tock = 0; tock < 10; tock++) {
            // empty by design
        }
    }

    public void tickLoop() {
        for (int tick = 0; tick < 10; tick++) {
            // empty by design
        }
    }
}
