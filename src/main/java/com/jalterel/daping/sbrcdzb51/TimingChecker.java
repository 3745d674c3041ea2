/*
 * A plain class with four clock-order reports, two Date factories and a main entry point. Each
 * report stores one reading of System.currentTimeMillis as t0, then compares fresh readings
 * against it and prints one decoded line for earlier, equal or later. Because each test reads the
 * clock again, the branch chosen depends on the readings at each test, not on one shared sample.
 * No state survives between calls.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class TimingChecker {

    public Date currentInstant() {
        // Builds a new Date for the current time on each call.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public static void main(String[] args) {
        // Entry point for running the class directly; args is ignored.
        System.out.println(StringDecoder.decode(
            "", ""
        ));
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 100, a reading of 99 prints here. That happens only if the system clock is set
        // back between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            // A third reading: with t0 = 100 it passes only if the clock still reads 100. A
            // reading of 101 falls to the else branch.
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    public void reportClockSkew() {
        long t0 = System.currentTimeMillis();
        // Same steps as reportClockOrder, with its own decode call per branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    public void reportClockJump() {
        long t0 = System.currentTimeMillis();
        // Same three-way test; each comparison reads the clock anew.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    public void reportClockDrift() {
        long t0 = System.currentTimeMillis();
        // Same baseline-then-compare pattern; the branch taken depends on readings made during the
        // call.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }
}
