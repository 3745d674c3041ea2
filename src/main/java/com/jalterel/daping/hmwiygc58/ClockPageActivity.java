/*
 * An Android screen that inflates one layout when created, next to standalone helpers that print
 * decoded text, sample the system clock, run a short empty loop or return the current time. The
 * helpers keep no fields and do not call each other, so they can be used in any order and
 * independently of the activity lifecycle.
 */
package com.jalterel.daping.hmwiygc58;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockPageActivity extends Activity {
    /**
     * Takes one clock reading as the baseline, then picks one of three decoded messages to print.
     * The else-if takes its own fresh reading, so with a baseline of 1000, a first re-read of 1000
     * and a second of 1001, the code falls through to the last branch.
     */
    public void checkClockDrift() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * super.onCreate must run before setContentView, because Android fails the launch if an
     * activity skips the superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hmwiygc58_activity_dygylc2);
    }
    /**
     * Runs the same three-way clock comparison as checkClockDrift, with its own baseline.
     */
    public void checkClockDriftTwice() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read, so null or an empty array both work.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * The body is empty and nothing escapes the loop, so its only effect is ten counter steps.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds a new Date on each call, holding the time of that call.
     */
    public Date getCurrentDate() {
        return new Date();
    }
}
