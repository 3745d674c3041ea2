/*
 * Mixes a three-way clock check, two methods that each throw an unchecked exception, a static
 * decoded-text printer and three empty loops; none of them share fields.
 */
package com.jalterel.daping.samples3;

import util2.StringDecoder;

public class MixedChecks {
    public void checkClockOffset() {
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
     * The checked Exception never leaves the method: it is wrapped as the cause of a
     * RuntimeException, which is what the caller sees.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMixed(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Iterates ten times with no body.
     */
    public void idleAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
