/*
 * Activity that inflates one layout on creation and holds helpers that keep no state. Two methods
 * compare a saved clock reading with later readings and print one of three decoded messages. Three
 * methods throw a checked Exception rethrown inside a RuntimeException, and two count from 0 to
 * 10.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

/**
 * Android Activity for the project
 */
public class TimeCompareActivity extends Activity {

    public void compareTimeMillis() {
        // t1 is saved first, and each condition takes a new reading. For example, with t1 at 2000,
        // readings of 2000 and then 2000 print the middle message, while 2000 and then 2001 reach
        // the last one.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwError() {
        try {
            // throwError, throwWrapped and throwRuntime all behave the same way: the caught
            // Exception becomes the cause of the RuntimeException they throw.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate completes.
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_bslvmg6);
    }


    public void compareClock() {
        // The same three-way check as compareTimeMillis, with start as the saved reading.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        // The loop ends with i at 10 and returns nothing.
        for (int i = 0; i < 10; i++) {
            // intentionally empty
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
