/*
 * An Android Activity that sets its layout in onCreate and holds independent helpers. These are a
 * clock comparison that prints a decoded line from one of three branches, four static methods that
 * each print one decoded line, a Date factory and a ten-step loop.
 */
package com.jalterel.daping.lfhelt19;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PrintActivity extends Activity {
    public void checkClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first. The Activity throws SuperNotCalledException if onCreate finishes
        // without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_lfhelt19_activity_ljiida0);
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The method is static, so it can be called without an Activity instance. args is not read.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
