package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class TimeReporter {

    public void logTickDrift() {
        long time1 = System.currentTimeMillis();
        // The first test and the equality test each take their own reading, so one call can read
        // the clock up to three times.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedFailure() {
        try {
            // Caught and wrapped at once, so the caller gets a RuntimeException whose cause holds
            // the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRunNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStartNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printReadyNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date makeCurrentStamp() {
        // Each call creates a separate Date, set when it is constructed.
        Date dd = new java.util.Date();
        return dd;
    }

    public Date makeTimeSnapshot() {
        Date startTime = new java.util.Date();
        return startTime;
    }

}
