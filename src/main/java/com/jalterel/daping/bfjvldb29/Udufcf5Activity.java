/*
 * Defines an Android screen that sets its layout in onCreate and carries helpers with no shared
 * state. Three methods print a message chosen by comparing clock readings, one always throws a
 * RuntimeException wrapping a checked Exception, a static printer ignores its argument, and two
 * methods return the current Date.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Udufcf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must be initialized before the view is set, and the framework rejects
        // an onCreate that skips this super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_udufcf5);
    }

    public void compareWallClock() {
        long startTime = System.currentTimeMillis();
        // The reading for this first test is taken after startTime, so this message prints only
        // when the wall clock is set back in between.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void compareWallClock1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedException() {
        try {
            // The Exception is caught immediately below and rethrown inside a RuntimeException, so
            // every call ends by throwing, and the cause holds the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareWallClock2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] data) {
        // Nothing in data is used, so the output is the same for any argument, including null.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        // Each call returns a separate Date for the current millisecond, so two calls give
        // distinct objects that may hold equal times.
        return new Date();
    }

    public Date getCurrentDateAgain() {
        return new Date();
    }
}
