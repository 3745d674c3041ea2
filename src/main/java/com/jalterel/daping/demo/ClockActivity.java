/*
 * Android activity that shows one layout when created and adds helpers that share no fields. One
 * compares two wall-clock reads and prints one of three decoded strings, static methods each print
 * a decoded string, and two loops count to ten.
 */
package com.jalterel.daping.demo;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_grhibwb48_activity_scyuwf5);
    }
    public void checkClockSkew() {
        long anchor = System.currentTimeMillis();
        // Each condition reads the clock again, so this branch runs only if the system time is set
        // back after the first read.
        if (System.currentTimeMillis() < anchor) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void countToTen() {
        // Counts a local variable from 0 to 10 and returns, leaving no field or output changed.
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
    public void iterateTen() {
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
}
