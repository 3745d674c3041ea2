/*
 * Defines an Android screen that installs its layout in onCreate. It also holds a method that
 * always throws a wrapped exception, two printers that ignore their arrays, three empty ten-step
 * loops and a current-Date getter, none of which share state.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Vyzhti8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which the platform requires first; the layout resource
        // fixes what the screen shows.
        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_vyzhti8);
    }

    public void throwWrappedException() {
        try {
            // This is caught below and rethrown as the cause of a RuntimeException, so each call
            // ends abruptly.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSummary(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoopAlpha() {
        // Each of these loops counts from 0 to 9 with an empty body and changes no state.
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopBeta() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoopGamma() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date getCurrentDate() {
        return new Date();
    }
}
