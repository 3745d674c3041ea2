/*
 * Shows its layout on creation; the other methods are stateless helpers: three empty ten-step
 * loops, two getters that return the current Date, a static printer, and a clock comparison that
 * prints one of three decoded lines.
 */
package com.jalterel.daping.phaita0;

import com.jalterel.daping.R;

public class Nuxlnb1Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_nuxlnb1);
    }

    public void tockLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public java.util.Date getEndDate() {
        return new java.util.Date();
    }

    public static void printReview(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void waitTick() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The value is computed at call time and not from any stored deadline: the Date holds the
     * current millisecond.
     */
    public java.util.Date getDeadlineDate() {
        return new java.util.Date();
    }

    public void reviewClock() {
        // Baseline for the comparisons below, each of which reads the clock anew.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }
}
