/*
 * Shows one layout resource when the activity is created and carries helpers that share no fields.
 * Three methods print a message chosen by comparing clock readings, three count through an empty
 * loop, and one throws an unchecked exception wrapping a checked one. onCreate calls none of the
 * helpers, so their effects happen only when other code invokes them.
 */
package com.jalterel.daping.tajmeb1;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class BasicLayoutActivity extends Activity {
    public void logClockRate() {
        // Each condition reads the clock again, so up to three readings are compared with time1.
        // For example, with time1 = 1000, a second read of 1000 takes the middle branch, but a
        // read of 1001 falls to the last.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleWait() {
        // Ten iterations with an empty body; the method changes no state and returns nothing.
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwNoticeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void logClockWindow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockSpan() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_tajmeb1_activity_xzdxrb1);
    }
}
