/*
 * An Android activity that inflates its layout in onCreate and carries stateless helpers: two
 * wall-clock checks that print a StringDecoder result for each branch, a method that always throws
 * a wrapped exception, two empty loops, a Date factory and a static printer.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockJumpActivity extends Activity {

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockJump() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWrapped() {
        try {
            // Thrown and caught here only to be rethrown unchecked, keeping it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the Activity base setup is done first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_zbtfxb1);
    }

    public void checkClockSpread() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date createDate() {
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
