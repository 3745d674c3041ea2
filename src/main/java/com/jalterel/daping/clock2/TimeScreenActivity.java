/*
 * Android screen that sets a layout in onCreate and holds helpers with no shared state: three
 * methods print one of three lines by comparing clock readings, raiseFailure always throws, the
 * static printBanner prints one line, and two loops run ten empty iterations. The helpers do not
 * use the view, so they work before or after onCreate.
 */
package com.jalterel.daping.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class TimeScreenActivity extends Activity {
    public void printClockOrder() {
        long startMillis = System.currentTimeMillis();
        // With start 1000 and a second read of 999 after a clock reset, the first line prints;
        // otherwise the equality test reads the clock again.
        if (System.currentTimeMillis() < startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseFailure() {
        try {
            // Every call throws; wrapping lets callers avoid handling a checked exception while
            // keeping it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrder() {
        long startMillis = System.currentTimeMillis();
        // Because the equality test reads the clock a third time, start 1000 with reads of 1000
        // then 1001 still prints the last line.
        if (System.currentTimeMillis() < startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the layout is set, or Activity throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_iuvbre4_activity_uxlyud3);
    }

    public void logClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startMillis)
            System.out.println(StringDecoder.decode("", ""));
        else
            System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(
            String[] args) {
        // The args parameter is ignored; each call prints one line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        // Runs ten empty iterations and leaves nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
