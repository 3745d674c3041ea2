/*
 * Plain helper class with no fields. Two wall-clock comparisons each print one of three decoded
 * strings, and one method always throws an unchecked exception. A static printer, two methods
 * returning the current time as a new Date, and a ten-step counting loop complete it.
 */
package com.jalterel.daping.demo;

import java.util.Date;

import util2.StringDecoder;

public class DateProbe {
    public void compareClocks() {
        long t0 = System.currentTimeMillis();
        // The first read is the baseline. Each condition reads the clock again, so the less-than
        // branch runs only if the system time moves backwards between reads, and the equality test
        // compares against a third read.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockTime() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == origin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void throwRuntimeError() {
        try {
            // Wrapping in RuntimeException lets the method fail without declaring a checked
            // exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date todayDate() {
        Date today = new Date();
        return today;
    }
    public Date currentDateValue() {
        Date current = new Date();
        return current;
    }
    public void loopTenTimes() {
        int count = 0;
        for (; count < 10;) {
            count++;
        }
    }
}
