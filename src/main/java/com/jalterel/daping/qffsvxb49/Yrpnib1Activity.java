/*
 * Defines an Android Activity whose onCreate calls the superclass and sets a layout. The other
 * members are standalone: three identical clock comparisons that print, a static printer and three
 * loops that count to ten.
 */
package com.jalterel.daping.qffsvxb49;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Yrpnib1Activity extends Activity {


    /**
     * Starts from one clock read and compares fresh reads against it, so the branch taken depends
     * on how much time passes between calls, not on any input.
     */
    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Activity throws if the override does not call its onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_yrpnib1);
    }

    public void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static and ignores args, so it can run without an Activity instance.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other two loops, i ends at 10 and nothing else changes.
     */
    public void pauseLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
