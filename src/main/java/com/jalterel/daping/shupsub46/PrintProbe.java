/*
 * A class with no fields that throws a wrapped exception, prints decoded text, returns new Dates
 * and runs short empty loops; each method works alone.
 */
package com.jalterel.daping.shupsub46;

import java.util.Date;

import util2.StringDecoder;

public class PrintProbe {
    /**
     * Never returns normally; the caught Exception becomes the cause of the RuntimeException that
     * is thrown.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a fresh Date for the current time on each call, as nowDate does.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

}
