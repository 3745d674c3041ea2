/*
 * Stateless helper class with three methods that each return a new Date, two clock-order checks, a
 * counting loop, and one method that always throws a wrapped exception.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class TimingUtils {
    /**
     * The checked Exception never escapes; callers must handle the RuntimeException that carries
     * it as its cause.
     */
    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() {
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == tick1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }

    /**
     * Same logic as compareClockTicks: a baseline reading followed by a fresh reading in each
     * test, printing one of three lines.
     */
    public void checkClockOrder() {
        long sample1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == sample1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }

    public Date stampDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    public Date snapshotDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    /**
     * idx goes from zero to ten and is then discarded.
     */
    public void spinLoop() {
        int idx=0;while (idx<10){idx++;}
    }

    public Date currentDate() {
        Date dateObj = new Date();
        return dateObj;
    }
}
