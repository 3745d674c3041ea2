/*
 * Holds one clock-comparison printer, three methods that each always throw an unchecked wrapper,
 * and three ten-step counting loops with long counters. No method reads or writes any field.
 */
package com.jalterel.daping.jqgabqb42;

import util2.StringDecoder;

public class LoopHelper  {

    /**
     * With t1 = 100, a second read of 101 fails the less-than test, and a third read of 101 fails
     * equality, so the last branch prints.
     */
    public void checkLoopClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * decode is evaluated inside the try, so a failure there is caught and wrapped as well.
     */
    public void throwLoopErrorOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwLoopErrorOne and never returns normally.
     */
    public void throwLoopErrorTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLoopErrorThree() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * maxv is not final here, but nothing changes it, so the loop still stops after ten steps.
     */
    public void spinLoopOne() {
        long maxv = 10;
        long count = 0;
        while (count < maxv) {
            count++;
        }
    }

    /**
     * A final bound and a long counter give ten iterations with no result.
     */
    public void spinLoopTwo() {
        long count = 0;
        final long maxv = 10;
        while (count < maxv) {
            count++;
        }
    }

    public void spinLoopThree() {
        long count = 0;
        final long maxv = 10;
        while (count < maxv) {
            count++;
        }
    }
}
