/*
 * An Android screen that inflates one layout when it is created. Its other methods share no fields
 * and may be called in any order. Three compare an initial clock reading with later ones and print
 * one decoded line per outcome. One always throws a wrapped exception, two static methods each
 * print a decoded line, and one returns the current date.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockPrintActivity extends Activity {
    public void compareClockOrder() {
        long before = System.currentTimeMillis();
        // If before = 5000 and the next two reads give 5000 and then 5001, control fails both
        // tests and prints the last line, because the equality test uses a third reading.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockSkew() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == p) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFailure() {
        try {
            // The throw sits directly in the try, so every call ends in a RuntimeException that
            // carries it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_aurvoc2);
    }

    public void logClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String msg[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String banner[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createdDate() {
        return new Date();
    }
}
