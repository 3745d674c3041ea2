/*
 * An Android screen that sets its layout in onCreate. It carries a clock-comparison printer, a
 * wrapped throw, two ten-step loops and three static printers. The helpers neither depend on the
 * view nor change any field.
 */
package com.jalterel.daping.jqgabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class SettingsActivity extends Activity {


    /**
     * super.onCreate runs first. Omitting it makes Android reject the Activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_hyfomd3);
    }

    /**
     * Two fresh reads after t1 decide the branch. For example, 300, 300, 300 picks the middle one.
     */
    public void checkSettingsClock() {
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
     * The catch always runs, because the try always throws, and the result is an unchecked
     * exception.
     */
    public void throwSettingsError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten increments from 0 to the final bound, and the method returns nothing.
     */
    public void spinSettingsLoop() {
        final int maxv = 10;
        int count = 0;
        while (count < maxv) {
            count++;
        }
    }

    public void spinSettingsPause(){
        final int maxv = 10;
        int count = 0;
        while (count < maxv) {
            count++;
        }
    }

    /**
     * The three static printers ignore their array, so null is accepted.
     */
    public static void printSettingsHint(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSettingsNotice(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSettingsBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
