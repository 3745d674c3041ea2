/*
 * Groups methods that always end in an unchecked exception, return a fresh Date for the moment of
 * the call, or print one message chosen by comparing clock reads; there are no fields, so results
 * never depend on earlier calls.
 */
package com.jalterel.daping.timing;

import java.util.Date;

public class ErrorThrower {

    public ErrorThrower() {
    }

    public void checkTimeOrder() {
        long x = System.currentTimeMillis();

        // The clock is read again for this test and again for the next one, so a tie on the first
        // reread does not guarantee the middle branch.
        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    public Date getStartDate() {
        Date date = new Date();
        return date;
    }

    public Date getEndDate() {
        Date date = new Date();
        return date;
    }

    public static void printBanner(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    /**
     * The checked Exception is wrapped in a RuntimeException, so callers reach it through
     * getCause().
     */
    public void throwError() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLastDate() {
        Date date = new Date();
        return date;
    }
}
