/*
 * An Android activity that sets its layout on create and holds stateless helpers: two methods that
 * always throw a RuntimeException wrapping a checked one, two wall-clock comparisons that print a
 * StringDecoder result, two empty loops and a Date factory.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockLagActivity extends Activity {

    /**
     * Returns a fresh Date set to the moment of the call.
     */
    public Date createDate() {
        return new Date();
    }

    public void failFast() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    public void checkClockLag() {
        long mark = System.currentTimeMillis();
        // Reaches this branch only if the system clock moved backwards between the two reads,
        // since currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup comes first; the layout is then inflated and attached as this activity's
        // content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_zpbduc2);
    }

    public void failCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    public void checkClockGap() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
