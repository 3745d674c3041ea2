package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Jwagxc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by the platform and lets the saved state be
        // restored.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_jwagxc2);
    }

    public static void printInfoLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printInfoBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printInfoNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinBriefly() {
        // The counter goes from 0 to 9, and the body does nothing.
        for (int j = 0; j < 10; j++) {
            continue;
        }
    }

    public Date fetchTimestamp() {
        // Each of the three Date methods builds a fresh instance on every call.
        final Date now = new java.util.Date();
        return now;
    }

    public Date snapshotDate() {
        Date dnow = new java.util.Date();
        return dnow;
    }

    public Date nowTimestamp() {
        Date d = new java.util.Date();
        return d;
    }

}
