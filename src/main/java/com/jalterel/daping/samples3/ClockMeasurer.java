/*
 * Groups four clock checks that each print one of three decoded messages, an empty loop, and two
 * methods that return the current time as a Date. The methods hold no state and do not call each
 * other, so any order works.
 */
package com.jalterel.daping.samples3;

import java.util.Date;

import util2.StringDecoder;

public class ClockMeasurer {
    /**
     * Each comparison reads the clock again. With a stored 1000, a second read of 1000 skips the
     * first branch; if the third read is 1001, the equality test fails and the last message
     * prints.
     */
    public void measureClockOffset() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Follows the same three-way test as measureClockOffset.
     */
    public void measureClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void measureClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void measureClockJitter() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Runs ten empty iterations and returns, changing nothing.
     */
    public void idleProbe() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createMeasureDate() {
        return new Date();
    }

    public Date createMeasureStamp() {
        return new Date();
    }
}
