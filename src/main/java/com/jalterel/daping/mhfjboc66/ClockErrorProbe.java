/*
 * Holds independent helpers with no shared state: three methods that end only by throwing, a clock
 * check that prints one of three decoded lines, and two methods that return a fresh Date. No call
 * order matters.
 */
package com.jalterel.daping.mhfjboc66;

import java.util.Date;

import util2.StringDecoder;

public class ClockErrorProbe {
    public void raiseChainedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockDrift() {
        long reference = System.currentTimeMillis();
        // Each test rereads the clock. With reference 1000 and later reads of 1000 then 1001,
        // neither the first nor the second branch holds, so the else line prints.
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date currentTimestamp() {
        return (new Date());
    }

    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public java.util.Date currentDate() {
        return (new Date());
    }
}
