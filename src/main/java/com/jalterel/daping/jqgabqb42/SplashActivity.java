/*
 * An Android screen that sets its layout in onCreate. It also has one clock-comparison printer,
 * two methods that always throw an unchecked wrapper, a Date getter, a ten-step loop and two
 * static printers. No state is kept between calls.
 */
package com.jalterel.daping.jqgabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class SplashActivity extends Activity {

    /**
     * The first branch needs the system clock to move backwards between reads. Otherwise, equal
     * fresh readings pick the middle branch and a tick picks the last.
     */
    public void checkClockSkew() {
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
     * Both wrapped throws end with RuntimeException carrying the checked exception as its cause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date per call, set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Android requires the superclass call before the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_evigjg6);
    }

    /**
     * A long counter compared with the literal 10 gives exactly ten increments.
     */
    public void spinSplashLoop() {
        long count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * strArr is not read, so these static printers need no instance or valid array.
     */
    public static void printSplashNotice(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSplashBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
