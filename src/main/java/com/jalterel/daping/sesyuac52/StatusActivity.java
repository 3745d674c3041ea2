/*
 * Android activity that shows one layout on creation plus standalone helpers: a clock comparison
 * that prints one of three decoded messages, getters returning the current time, a static printer
 * and empty counting loops. The helpers keep no state.
 */
package com.jalterel.daping.sesyuac52;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sesyuac52_activity_xpnuxg6);
    }

    public void reportTimeStatus() {
        long tick = System.currentTimeMillis();
        // Each test reads the clock afresh, so tick 500 with later reads of 500 and 501 ends in
        // the last branch.
        if (System.currentTimeMillis() < tick) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == tick) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getStartDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
