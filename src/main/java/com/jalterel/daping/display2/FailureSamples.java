/*
 * Stateless helper: three methods always throw a RuntimeException wrapping a checked Exception,
 * and two return a new Date for the current moment. One runs an empty loop, and one picks one of
 * three decoded messages by comparing two clock reads.
 */
package com.jalterel.daping.display2;

import java.util.Date;

import util2.StringDecoder;

public class FailureSamples {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void failWithMessage() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public Date createDate() {
        // Each call builds a separate Date, so two results from back-to-back calls may hold equal
        // times yet are distinct objects.
        Date date = new Date();
        return date;
    }

    public void printTimeOrder() {
        long startTime = System.currentTimeMillis();
        // Both reads use the wall clock, so this branch is taken only after a backward clock
        // change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
