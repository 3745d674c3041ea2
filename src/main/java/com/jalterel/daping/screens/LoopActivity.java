/*
 * Activity that sets its layout when created and holds separate helpers: one prints a decoded
 * header line, four loops count from 0 to 10, and two return the current time as a Date.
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
public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set once super.onCreate has finished.
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_eszyue4);
    }


    /**
     * The lines array does not change what is printed.
     */
    public static void printHeader(String[] lines) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void spinLoop() {
        for (int t = 0; t < 10; t++) {
        }
    }

    public void waitLoop() {
        // The while form ends after ten increments with k at 10, the same count as the for loops
        // around it.
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    public void pauseLoop() {
        for (int p = 0; p < 10; p++) {
        }
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date getDate() {
        return new Date();
    }
}
