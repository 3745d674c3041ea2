/*
 * Plain helper class with no fields. It holds one wall-clock comparison printing one of three
 * decoded strings, a method that always throws, two static printers, two methods giving the
 * current time as a new Date, and a ten-step counting loop.
 */
package com.jalterel.daping.demo;

import java.util.Date;

import util2.StringDecoder;

public class DateTimeProbe {
    public void checkClockStable() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void throwInRuntime() {
        try {
            // The catch turns the checked Exception into a RuntimeException, with the decoded
            // message kept on its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printMessageLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date todayTimestamp() {
        Date today = new Date();
        return today;
    }
    public Date currentTimestamp() {
        Date now = new Date();
        return now;
    }
    public void spinTen() {
        int counter = 0;
        for (; counter < 10;) {
            counter++;
        }
    }
}
