/*
 * Activity that inflates one layout when created and carries helpers that print a decoded message
 * chosen by comparing clock readings, throw a wrapped exception, return the current time as a
 * Date, or count to ten. The helpers keep no fields, and onCreate calls none of them, so once the
 * activity exists they can be called in any order.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

/**
 * Android Activity for the project
 */
public class ClockCompareActivity extends Activity {

    /**
     * t1 is the baseline reading, and each condition reads the clock again. If the clock ticks
     * between readings, a call can go past the equality test and reach the last branch.
     */
    public void compareTimeMillis() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Equivalent time
            if (System.currentTimeMillis() == t1) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    public void throwError() {
        try {
            // The checked Exception is caught right away and rethrown as an unchecked
            // RuntimeException with it as the cause, so callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has run.
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_cgyylf5);
    }

    /**
     * This is the same three-way clock check as compareTimeMillis, written as an else-if chain;
     * each test compares a fresh reading with start.
     */
    public void compareClock() {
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
     * The contents of args do not affect what is printed.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new Date set to the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * This counts i from 0 up to 10 and returns with no other effect.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
