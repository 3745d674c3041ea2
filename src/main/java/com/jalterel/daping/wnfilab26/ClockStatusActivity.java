/*
 * An Android activity that shows its layout and exposes helpers that keep no state: clock checks
 * that print one of three decoded messages, static printers, a Date of the current time and a
 * short empty loop.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockStatusActivity extends Activity {
    /**
     * The first branch prints only when the wall clock steps back between the two reads, for
     * example after the system time is changed.
     */
    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the base onCreate to be called; setContentView then inflates this
        // activity's layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_zpfqrg6);
    }

    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockStability() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static, so it can be called without an activity instance; each call prints one decoded line.
     */
    public static void printFirstMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and touches no field, so it has no effect a caller can observe.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
