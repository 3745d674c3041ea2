/*
 * Shows a layout when created and bundles helpers that do not touch the activity's views. Two
 * methods end in a wrapped exception, two print a decoded message picked by comparing clock
 * readings, one returns the current Date, one prints a decoded message statically and one runs an
 * empty loop.
 */
package com.jalterel.daping.tajmeb1;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class SimpleLayoutActivity extends Activity {
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void logClockStatus() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockComparison() {
        long time1 = System.currentTimeMillis();
        // Each comparison reads the clock anew. With time1 = 2000, a read of 2000 at the second
        // test prints the second message, while a read of 2001 there skips to the third.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwCheckedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The unchecked wrapper lets callers skip a throws clause, while the original
            // Exception stays available as the cause.
            throw new RuntimeException(e);
        }
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout resource named here is inflated and replaces the activity's content view.
        setContentView(R.layout.wef_com_jalterel_daping_tajmeb1_activity_qiyvxc2);
    }
}
