package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class StatusReporter {

    public void wrapAndRaise() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The caught exception becomes the cause, so its decoded message stays available
            // through getCause.
            throw new RuntimeException(e);
        }
    }

    public void wrapIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatusLine(String[] args) {
        // args is not read; null or empty input behaves the same.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date buildDateStamp() {
        Date now = new java.util.Date();
        return now;
    }

    public void idleCycles() {
        // Pre-increment makes no difference here; the loop still runs ten times, 0 through 9.
        for (int loopCounter = 0; loopCounter < 10; ++loopCounter) {
            continue;
        }
    }

    public void spinTicks() {
        for (int idx = 0; idx < 10; ++idx) {
            continue;
        }
    }

    public Date stampTime() {
        Date dd = new java.util.Date();
        return dd;
    }

}
