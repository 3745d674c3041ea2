/*
 * Android activity that shows one layout when created. It also carries clock checks, counting
 * loops, a date getter, and print and throw helpers built on StringDecoder.decode; onCreate is its
 * only framework callback.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateCheckActivity extends Activity {
    private static final String DEC_KEY = "";
    private static final String DEC_CT = "";

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // clock moved backward
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        } else {
            System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, or Android rejects the activity with an exception.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_zsmtoh7);
    }

    public void waitCycles() {
        int cycle = 0;
        while (cycle < 10) { cycle = cycle + 1; }
    }

    public void pauseBriefly() {
        int tick = 0;
        while (tick < 10) { tick = tick + 1; }
    }

    public void spinWait() {
        int step = 0;
        while (step < 10) { step = step + 1; }
    }

    public Date currentDate() {
        // Builds a new Date from the current time at each call.
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
    }
}
