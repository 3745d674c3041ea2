/*
 * An Android activity that inflates one layout in onCreate and carries helpers with no shared
 * state, callable in any order: wall-clock comparisons that print a StringDecoder result, ten-step
 * empty loops and Date factories.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {

    /**
     * Runs ten empty iterations and returns; it does not sleep or yield the thread.
     */
    public void pauseWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void recheckClock() {
        long mark = System.currentTimeMillis();
        // Each test takes a new clock read, so with mark 1000, a read of 1000 here and 1001 at the
        // next test reaches the last branch; this first branch runs only if the wall clock was set
        // back.
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each call yields a new Date holding the current time in milliseconds.
     */
    public Date createDate() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void verifyClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createStamp() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_uspysf5);
    }
}
