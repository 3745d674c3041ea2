/*
 * Holds stateless clock helpers. Three methods take a baseline millisecond reading, compare it
 * with fresh readings and print one of three decoded lines. Three run ten-step empty loops, and
 * one always throws.
 */
package com.jalterel.daping.phaita0;

public class ClockSampler {
    public void pollLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void measureClock() {
        long t1 = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads, because
        // currentTimeMillis follows wall time and is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void probeClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwCustom() {
        try {
            // Wrapping turns the checked exception into an unchecked one, so the method always
            // exits by throwing.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void sampleClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void burstLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
