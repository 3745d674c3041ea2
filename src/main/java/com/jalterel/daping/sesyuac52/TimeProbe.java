/*
 * Clock helper with no fields: one method prints one of three decoded messages by comparing clock
 * reads, three methods always throw a RuntimeException wrapping a checked Exception, a loop counts
 * to ten, and two getters return new Date objects for the current moment.
 */
package com.jalterel.daping.sesyuac52;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {
    public void reportClockDrift() {
        long snapA = System.currentTimeMillis();
        // Holds only when the wall clock went backwards between the first and second read.
        if (System.currentTimeMillis() < snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as getCurrentDate: a fresh Date for each call.
     */
    public Date getTimestamp() {
        return new Date();
    }
}
