/*
 * Android Activity that shows one layout resource on creation and also carries standalone helpers:
 * a throwing method, clock checks that print decoded lines, a static printer, a Date accessor and
 * two empty loops. The helpers share no fields, so only onCreate depends on the framework's
 * lifecycle ordering.
 */
package com.jalterel.daping.mhfjboc66;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockStubActivity extends Activity {
    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class must run first; if super.onCreate is skipped, the framework
        // raises an exception when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_mhfjboc66_activity_fjzemi8);
    }

    public static void printNotice(String[] path) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public void spinIdle() {
        // Counts i from 0 to 9 with an empty body and returns, changing no state.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
