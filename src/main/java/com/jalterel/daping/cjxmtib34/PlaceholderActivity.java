/*
 * An Android screen that sets one layout in onCreate. It otherwise has no state and holds
 * independent methods. Three of them always throw a RuntimeException wrapping a checked Exception
 * built from a decoded message. Two compare two clock readings and print one of three decoded
 * messages. An empty loop and a static banner printer complete it. Callers can invoke any of them
 * without prior setup.
 */
package com.jalterel.daping.cjxmtib34;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class PlaceholderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is set after the superclass onCreate runs; the other methods work without it.
        setContentView(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_ukgbca0);
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Every path ends in a throw: the inner Exception is created, caught at once and rethrown as
     * unchecked.
     */
    public void throwWrappedException() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            // getCause() on the resulting RuntimeException returns the Exception holding the
            // decoded message.
            throw new RuntimeException(ex);
        }
    }

    public void reportClockDrift() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        // Same three-way comparison as reportClockOrder below: earlier, same millisecond, or
        // later.
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFault() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockOrder() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            String message = StringDecoder.decode("", "");
            throw new Exception(message);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * argv is not read; the decoded line is printed once per call.
     */
    public static void printBanner(String[] argv) {
        String line = StringDecoder.decode("", "");
        System.out.println(line);
    }

}
