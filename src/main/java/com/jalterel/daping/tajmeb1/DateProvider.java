/*
 * Reports the current time in two ways: three Date getters that each return a new Date for the
 * moment of the call, and three methods that print a decoded message picked by comparing
 * successive clock readings. printBanner prints one decoded message. No fields are shared, so call
 * order does not matter.
 */
package com.jalterel.daping.tajmeb1;

import java.util.Date;

import util2.StringDecoder;

public class DateProvider {
    public void logClockPhase() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockAge() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockRatio() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner(String[] args) {
        // The args array is never read, so null or an empty array behaves the same as any other
        // value.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createdDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }

}
