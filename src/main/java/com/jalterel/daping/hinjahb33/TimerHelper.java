/*
 * Fieldless helper with two clock checks that share one three-way comparison, a method that always
 * throws a wrapped exception, a current-date getter and three ten-pass loops.
 */
package com.jalterel.daping.hinjahb33;

import java.util.Date;

import util2.StringDecoder;

public class TimerHelper {

public void checkTimeOrder() {
        // A later read can fall below this one only if the wall clock is set back.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The cause chain keeps the checked exception and its decoded message.
            throw new RuntimeException(e);
        }
    }

public void checkTimeSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public Date currentDate() {
        return new Date();
    }

public void pause() {
        // Runs ten empty passes and returns; no time is measured and no state is touched.
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void busyWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void idleWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

}
