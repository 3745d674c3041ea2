/*
 * Declares an Android screen that loads its layout on creation and also exposes helpers. One
 * prints a message based on successive clock reads, four static printers ignore their arrays, one
 * runs an empty loop and one returns the current Date.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Tasfjg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must finish its creation work before setContentView, and the platform
        // fails the launch if this call is left out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_tasfjg6);
    }

    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Because each condition reads the clock anew, the equality branch needs both the second
        // and third readings to match startTime; otherwise the fallback message prints.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] data) {
        // The data argument is never read, so each of these printers writes the same line for any
        // input, null included.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] data) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public static void printDetails(String[] data) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] data) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
