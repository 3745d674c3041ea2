/*
 * Shows one layout at creation and provides two Date getters, two clock comparisons that print
 * decoded messages, two methods that wrap a checked Exception in a RuntimeException and rethrow
 * it, and an empty loop. There are no fields, so nothing set up in onCreate is visible to the
 * other methods.
 */
package com.jalterel.daping.tajmeb1;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StaticLayoutActivity extends Activity {
    public Date openedDate() {
        // Returns a new Date for each call, so openedDate and closedDate hold the same instant
        // only when both calls land in one millisecond.
        return new Date();
    }

    public Date closedDate() {
        return new Date();
    }

    public void logClockJitter() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwRuntimeFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // RuntimeException(cause) sets its own message to the cause's toString(), so the
            // decoded text appears prefixed by java.lang.Exception.
            throw new RuntimeException(e);
        }
    }

    public void logClockDrift() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_tajmeb1_activity_vytwba0);
    }
}
