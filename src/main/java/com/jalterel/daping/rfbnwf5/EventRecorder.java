package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class EventRecorder {

    public void reportClockOffset() {
        long before = System.currentTimeMillis();
        // Both tests take their own reading, so the "equal" test compares a newer value than the
        // "earlier" test did.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void wrapAndThrow() {
        try {
            // The checked exception built here is caught on the next line; the method never
            // completes normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void measureClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printLaunchMessage(String[] args) {
        // Neither static print method uses its args parameter.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date stampDate() {
        Date nowDate = new java.util.Date();
        return nowDate;
    }

    public void idleTenTimes() {
        for (int loop = 0; loop < 10; ++loop) {
            continue;
        }
    }

}
