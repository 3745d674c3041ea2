/*
 * A plain helper with no fields: two methods that always throw an unchecked exception, wall-clock
 * comparisons that print a StringDecoder result, empty loops and a Date factory.
 */
package com.jalterel.daping.wmgbbyb50;

import java.util.Date;

import util2.StringDecoder;

public class ClockFaultHelper {

    public void failFast() {
        try {
            // The checked Exception is caught at once and wrapped, so callers need not declare it;
            // they receive a RuntimeException with this as its cause, and the method never returns
            // normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeDrift() {
        long mark = System.currentTimeMillis();
        // Only a backwards step of the wall clock makes this later read smaller than mark.
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void verifyClockOrder() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }
}
