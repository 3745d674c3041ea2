/*
 * Activity that inflates its layout on creation and carries stateless helpers. Two of them throw a
 * checked Exception wrapped in a RuntimeException, and two print one of three decoded messages
 * after comparing a saved clock reading with later ones. A static method prints a decoded line,
 * and two methods return the current time as a Date.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

/**
 * Android Activity for the project
 */
public class ThrowCompareActivity extends Activity {

    public void throwError() {
        try {
            // The Exception never leaves the method as is; the catch turns it into the cause of a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeMillis() {
        // Example: t1 is 500. A later reading of 499, which can happen if the system clock is set
        // back, prints the first message; 500 goes to the equality test; 501 or more goes to the
        // last message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println(StringDecoder.decode("", ""));
            } else {
                System.out.println(StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate has run.
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_gmxhmi8);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClock() {
        // This is the same comparison as compareTimeMillis, written as an else-if chain, and it
        // also reads the clock once per test.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array does not affect the printed line.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date getDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
