/*
 * Plain helper class with no fields. Two wall-clock comparisons each print one of three decoded
 * strings, and two methods always throw an unchecked exception wrapping a checked one. It also has
 * a static printer and two loops that count to ten. Each method runs its body exactly once per
 * call.
 */
package com.jalterel.daping.demo;

import util2.StringDecoder;

public class RetryProbe {
    public void verifyClockOrder() {
        long baseline = System.currentTimeMillis();
        // Only a backwards step of the system clock between the baseline read and this second read
        // selects this branch, and the equality test uses a third read.
        if (System.currentTimeMillis() < baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void rethrowAsRuntime() {
        try {
            // Rethrowing inside a RuntimeException removes the need for a throws clause, so
            // callers see an unchecked failure.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockRange() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ref) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void throwAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseLoop() {
        int i = 0;
        // Counts a local variable from 0 to 10 and returns, with no field or output changed.
        for (; i < 10;) {
            i++;
        }
    }
    public void spinLoop() {
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
}
