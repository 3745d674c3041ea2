/*
 * A screen that inflates its layout when created and exposes methods that compare successive
 * wall-clock readings and print one decoded line for the outcome, along with static line printers
 * and empty ten-step loops; the methods share no state and need no call order.
 */
package com.jalterel.daping.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the layout is set; skipping it
        // fails at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wozaxx23_activity_sevtsj9);
    }

    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        // Each branch test takes a fresh reading, so this branch needs the wall clock to have
        // stepped back after t1, and the next needs a reading in the same millisecond as t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void sleepBurst() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
