/*
 * Clock and date helpers with no shared state: two methods compare fresh System.currentTimeMillis
 * reads and print a decoded message for each outcome, one throws a wrapped exception, two return
 * new Date objects and one runs an empty loop.
 */
package com.jalterel.daping.hxbazl11;

import java.util.Date;

import util2.StringDecoder;

public class ClockDateProbe {
public void checkClockForward() {
    // Each branch test reads the clock again, so with a first read of 1000, later reads of 1000
    // and then 1001 land in the last branch, not the equal one.
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else {
        System.out.println(StringDecoder.decode("", ""));
    }
}
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void checkClockBackward() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
        System.out.println(StringDecoder.decode("", ""));
    } else {
        System.out.println(StringDecoder.decode("", ""));
    }
}
public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public Date currentDate() {
    return new Date();
}
public Date sampleDate() {
    return new Date();
}
public void spinWait() {
    for (int i = 0; i < 10; i++) {}
}
}
