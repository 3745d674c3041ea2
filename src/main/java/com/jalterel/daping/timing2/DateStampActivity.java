/*
 * A screen that inflates its layout on creation and offers methods returning current-time Date
 * objects, one clock-order check that prints a decoded line, a static printer and three empty
 * ten-pass loops.
 */
package com.jalterel.daping.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling through to the superclass is mandatory for an Activity; leaving it out throws
        // when the framework creates the screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wozaxx23_activity_mpmocg6);
    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date startDate() {
        // startDate and stopDate each take the time at their own call, so the difference of their
        // getTime values gives the milliseconds between the two calls.
        return new Date();
    }

    public Date stopDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
