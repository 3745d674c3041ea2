/*
 * Stateless helpers that read the clock, wrap an exception, print a message from
 * StringDecoder.decode, or run an empty loop; there are no fields, so calls need no particular
 * order.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class DateUtils {

    /**
     * Never returns normally: callers get an unchecked RuntimeException whose cause holds the
     * decoded message.
     */
    public void rethrowFailure() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void main(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeSkew() {
        long baseline = System.currentTimeMillis();
        // Each test re-reads the clock: with baseline 1000, reads of 1000 then 1001 reach the last
        // branch.
        if (System.currentTimeMillis() < baseline) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == baseline) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public void checkTimeOrder() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == baseline) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate() { return new Date(); }
}
