/*
 * An Android screen whose onCreate sets its layout. Next to it are clock-comparison printers, a
 * wrapped throw, two static printers and two ten-step loops. The helpers share no state with each
 * other or with the view.
 */
package com.jalterel.daping.jqgabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class HomeActivity extends Activity {

    public void checkHomeClock() {
        long t1 = System.currentTimeMillis();

        // The clock is read again for this test, and again for the equality test below, instead of
        // reusing one second sample.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Always throws RuntimeException; the checked exception stays reachable through getCause.
     */
    public void throwHomeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkHomeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Calls the superclass first, as Android requires, then installs the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_ipkfya0);
    }

    /**
     * Ignores strArr, so null is accepted.
     */
    public static void printHomeBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHomeNotice(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The literal bound gives ten increments, 0 through 9 before the check fails at 10.
     */
    public void spinHomeLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Same ten-step count as spinHomeLoop, with the bound held in a local constant.
     */
    public void spinHomePause() {
        final int maxv = 10;
        int count = 0;
        while (count < maxv) {
            count++;
        }
    }

}
