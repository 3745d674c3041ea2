/*
 * An Android screen whose onCreate displays its own layout. Its other helpers touch no fields: two
 * matching clock comparisons print one of three decoded messages, two static methods print a
 * decoded line each, one method returns the current Date, and two loops count to ten doing
 * nothing.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Yvynec2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_yvynec2);
    }

    /**
     * Compares a second System.currentTimeMillis reading with the first. Later and equal are the
     * normal outcomes; earlier happens only if the system clock moves back in between.
     */
    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same comparison as compareClockTime with its own first reading.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The args parameter is ignored by both printers.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Returns a fresh Date for the moment of the call.
        return new Date();
    }

    public void idleLoop() {
        // Loops ten times with an empty body.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
