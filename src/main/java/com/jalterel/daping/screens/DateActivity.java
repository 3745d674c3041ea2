/*
 * Activity that sets its layout on creation and offers helpers that print one decoded line, count
 * to ten, or return the current time as a new Date. No method keeps state between calls.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

/**
 * Android Activity for the project
 */
public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated after super.onCreate has run.
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_kpdzza0);
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Like getCurrentDate, getNowDate and getDate, this returns a fresh Date on each call, so two
     * calls may differ by the milliseconds that passed between them.
     */
    public Date getDateValue() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getDate() {
        return new Date();
    }
}
