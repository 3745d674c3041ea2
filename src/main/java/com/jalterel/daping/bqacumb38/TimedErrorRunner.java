/*
 * Class with three identical clock-order printers, two throw-and-wrap methods and two current-Date
 * factories. Each clock printer takes a baseline millisecond reading and compares fresh readings
 * with it to choose one of three StringDecoder messages. The wrap methods always end in a
 * RuntimeException. There are no fields, so no call depends on another.
 */
package com.jalterel.daping.bqacumb38;

import java.util.Date;

import util2.StringDecoder;

public class TimedErrorRunner {
    public void throwWrapped() {
        try {
            // The checked Exception is caught and wrapped at once, so throwWrapped never returns
            // normally and callers only need to handle RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockOrder() {
        long start = System.currentTimeMillis();
        // With start at 3000 and both later reads also at 3000, the < test fails and the == test
        // matches, so the second message prints. Only a clock moved backwards reaches the first
        // message.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate() {
        // Builds a new Date from the current system time on each call; createDate does the same.
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }
}
