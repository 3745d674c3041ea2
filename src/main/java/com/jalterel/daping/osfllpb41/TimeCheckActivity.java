/*
 * Android screen that shows one layout and holds three identical clock checks. Each check reads
 * System.currentTimeMillis, reads it again, and prints one of three messages for a clock that went
 * back, stood still or moved on. Static printers ignore their arguments, and two methods run empty
 * loops. There are no fields, so no call order matters.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class TimeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_wdmfri8);
    }

    public void logTimeComparison() {
        long time1 = System.currentTimeMillis();
        // True only if the wall clock was set back between the reads, since currentTimeMillis can
        // go backwards.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logTimeCheck() {
        // Same check as above. Each comparison rereads the clock, so the middle branch needs that
        // reread to still equal time1.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logTimeVerify() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
