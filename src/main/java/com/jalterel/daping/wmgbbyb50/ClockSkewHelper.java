/*
 * A plain helper without fields offering two wall-clock comparisons that print a StringDecoder
 * result for each branch, two ten-step empty loops, two Date factories and a static printer.
 */
package com.jalterel.daping.wmgbbyb50;

import java.util.Date;

import util2.StringDecoder;

public class ClockSkewHelper {

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * The args array is not read.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockSkew() {
        long mark = System.currentTimeMillis();
        // The mark and each comparison come from separate reads, so with mark 500, reads of 500
        // and then 502 take the last branch rather than the equality one.
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
