/*
 * Plain class with no fields, not an activity, whose methods compare clock readings, return new
 * Date objects, spin a short loop, or throw. Since nothing is shared, any instance and any call
 * order give the same behavior.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class TimingProbe {
    /**
     * ts1 is the baseline, and the two tests call currentTimeMillis anew. So the equality case
     * holds only when the third reading falls in the same millisecond as ts1.
     */
    public void compareClockTicks() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == ts1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));

        }
    }


    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDate() {
        Date date = new Date();
        return date;
    }
    public void checkClockOrder() {
        long signature1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < signature1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == signature1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }

    /**
     * Same as currentDate: a new Date for the moment of the call.
     */
    public Date snapshotDate() {
        Date dateObj = new Date();
        return dateObj;
    }


    public void verifyClockOrder() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == ts1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }
    /**
     * Ten increments of k with no output.
     */
    public void spinLoop() {
        int k=0;while (k<10){k++;}
    }

}
