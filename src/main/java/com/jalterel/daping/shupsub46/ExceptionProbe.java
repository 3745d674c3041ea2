/*
 * A field-free class with a clock-comparison printer, static printers, a current-Date factory and
 * three methods that each always throw. Nothing is shared, so any method can be called alone.
 */
package com.jalterel.daping.shupsub46;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionProbe {
    /**
     * Compares a second clock reading with start, then takes a third reading for the equality
     * test, so start=500, second=500, third=501 falls through to the last branch.
     */
    public void compareClockOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints a single decoded line when run as a program; the arguments are not used.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The catch clause wraps the checked Exception in a RuntimeException, so the method throws
     * unchecked and keeps the original as the cause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as the other throw methods; callers must expect a RuntimeException on every
     * call.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
