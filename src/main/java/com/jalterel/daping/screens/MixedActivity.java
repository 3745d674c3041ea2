/*
 * Activity that inflates one layout on creation and carries helpers that throw a wrapped
 * exception, print a decoded message picked by comparing clock readings, print a decoded line,
 * return the current time as a Date, or count to ten. No field is shared, so the helpers can run
 * in any order.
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
public class MixedActivity extends Activity {

    public void throwError() {
        try {
            // The Exception is thrown and caught here, and the RuntimeException keeps it as its
            // cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_mzadij9);
    }

    public void compareTimeMillis() {
        // t1 is the baseline, and each condition reads the clock anew. Which message prints
        // depends on how many milliseconds pass between the readings.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * The args parameter does not affect the output.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * getDate, getNowDate and getTimestamp each return a new Date for the moment of the call.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
