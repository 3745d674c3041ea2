/*
 * A class with no fields that pairs exception-wrapping methods with clock comparisons, plus a
 * static entry point and empty loops. The methods read only the system clock and the decoder, so
 * their results do not depend on call order.
 */
package com.jalterel.daping.shupsub46;

import util2.StringDecoder;

public class MixedProbe {
    /**
     * Always throws a RuntimeException built around the Exception thrown just above, turning a
     * checked failure into an unchecked one.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading becomes start. The second reading decides the less-than branch, and a
     * third reading decides between equal and greater, so the printed branch rests on two separate
     * samples.
     */
    public void compareClockOne() {
        long start = System.currentTimeMillis();
        // Reached only if the system clock is moved back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static entry point printing one decoded line; it does not use args.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Loops i from 0 to 9 with nothing in the body and returns.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }
}
