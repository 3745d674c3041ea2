/*
 * Stateless helpers that throw wrapped exceptions, print decoded messages from a clock comparison
 * or a static call, and run three empty ten-step loops.
 */
package com.jalterel.daping.hxbazl11;

import util2.StringDecoder;

public class LoopErrorProbe {
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void checkClockForward() {
    long timestamp = System.currentTimeMillis();
    // Reached only if System.currentTimeMillis goes backward between two reads, as after a
    // wall-clock change.
    if (System.currentTimeMillis() < timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else {
        System.out.println(StringDecoder.decode("", ""));
    }
}
public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public void spinWait() {
    // The counter stays local and the body is empty, so a call changes no state.
    for (int i = 0; i < 10; i++) {}
}
public void pauseLoop() {
    for (int i = 0; i < 10; i++) {}
}
public void idleLoop() {
    for (int i = 0; i < 10; i++) {}
}
}
