package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class TaskRunner {

    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        // If the system time jumps back after t1 is read, this test is true. Otherwise another
        // reading decides between the equal and later branches, so a millisecond tick between the
        // two tests picks the later branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedError() {
        try {
            // The throw is caught just below and rewrapped, so every call ends with a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStartupNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date buildTimestamp() {
        // Both Date methods allocate a new instance per call.
        Date nowDate = new java.util.Date();
        return nowDate;
    }

    public Date currentDate() {
        Date startDate = new java.util.Date();
        return startDate;
    }

    public void spinWait() {
        // Ten iterations with an empty body, the same as pauseBriefly.
        for (int i = 0; i < 10; ++i) {
            continue;
        }
    }

    public void pauseBriefly() {
        for (int idx = 0; idx < 10; ++idx) {
            continue;
        }
    }

}
