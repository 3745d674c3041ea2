package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Gsiuyd3Activity extends Activity {

    public void logClockDelta() {
        long time1 = System.currentTimeMillis();
        // If the system time is moved back between readings, this first test is true. With a
        // steady clock, a separate reading then picks the equal or later branch.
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
        // The platform requires super.onCreate to be called; the saved state is passed along
        // unchanged.
        super.onCreate(savedInstanceState);
        // The layout is set on every creation, including recreation after a configuration change,
        // so the view tree is rebuilt each time.
        setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_gsiuyd3);
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void showSplashText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void showStartMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitTenRounds() {
        // Ten empty iterations, from k = 0 to 9; the loop in delayBriefly is identical.
        for (int k = 0; k < 10; k++) {
            continue;
        }
    }

    public void delayBriefly() {
        for (int k = 0; k < 10; k++) {
            continue;
        }
    }

    public Date makeDateStamp() {
        // A new Date is created per call and set to the moment of construction.
        final Date d = new java.util.Date();
        return d;
    }

}
