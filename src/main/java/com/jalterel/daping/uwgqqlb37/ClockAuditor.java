/*
 * Two methods take a wall-clock reading and compare it with later readings, printing one of three
 * decoded lines for earlier, equal or later. The rest either return a new Date or count through
 * ten loop passes with empty bodies. The class keeps no fields, so the methods can be called in
 * any order.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class ClockAuditor {
    public void auditClockOrder() {
        // Each test makes its own clock call, so the less-than test and the equality test see two
        // different readings. With a start of 1000, a second read of 1000 fails the first test,
        // and a third read of 1001 then fails the equality test and reaches the final branch.
        long startOriginal = System.currentTimeMillis();
        // currentTimeMillis follows wall time, so this branch is reached only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < startOriginal) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startOriginal) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void auditClockDrift() {
        // Same three-way comparison as auditClockOrder, with its own start reading.
        long startOriginal = System.currentTimeMillis();
        if (System.currentTimeMillis() < startOriginal) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startOriginal) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public Date acquireDate() {
        return new Date();
    }

public void loopPause() {
        // Counts stepDelay from 0 to 9; the body is empty, so the loop only advances the counter.
        for (int stepDelay = 0; stepDelay < 10; stepDelay++) {
            // empty by design
        }
    }

public void idleTicks() {
        for (int flow = 0; flow < 10; flow++) {
            // empty by design
        }
    }

public void churnCycles() {
        for (int stepDelay = 0; stepDelay < 10; stepDelay++) {
            // empty by design
        }
    }

public void yieldCycles() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
            // empty by design
        }
    }

}
