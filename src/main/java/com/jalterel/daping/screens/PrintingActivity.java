/*
 * Activity that sets its layout in onCreate and offers helpers: a clock comparison that prints one
 * of three decoded messages, three static printers that each write one decoded line, a loop
 * counting to ten, and two methods that return the current time as a Date.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

/*
 * Android Activity for the project
 */
public class PrintingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_amzapd3);
    }

    public void compareTimeMillis() {
        // startTimeMs is read once. The nested if takes another reading, so the equality test uses
        // a third reading rather than the second.
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == startTimeMs) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * printLine, printStatus and printFooter each print without reading their array argument.
     */
    public static void printLine(String[] words) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] items) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] tokens) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * getCurrentDate and getTimestamp each return a new Date made at the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
