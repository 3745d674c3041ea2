/*
 * Returns new Date objects stamped with the moment of each call under several names, and prints
 * decoded messages from a clock comparison and from printHeader.
 */
package com.jalterel.daping.tajmeb1;

import java.util.Date;

import util2.StringDecoder;

public class DateUtils  {
    public Date dueDate() {
        // Two getters called back to back may differ by a millisecond, since each reads the clock
        // separately.
        return new Date();
    }

    public void logClockOffset() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date expiryDate() {
        return new Date();
    }

    public Date issueDate() {
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date modifiedDate() {
        return new Date();
    }

}
