/*
 * Supplies new java.util.Date objects for the current instant, prints one of three messages by
 * comparing clock reads, and runs empty ten-step loops; with no fields, the methods share no state
 * and can be called in any order.
 */
package com.jalterel.daping.timing;

import java.util.Date;

public class DateProvider {

    public DateProvider() {
    }

    public Date getCurrentTime() {
        Date date = new Date();
        return date;
    }

    public void checkClockOrder() {
        long x = System.currentTimeMillis();

        // Each condition rereads the clock, so with x=1000 and rereads of 1000 then 1001, both
        // tests fail and the else branch runs.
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

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDate() {
        Date date = new Date();
        return date;
    }

    public Date getTimestamp() {
        Date date = new Date();
        return date;
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
