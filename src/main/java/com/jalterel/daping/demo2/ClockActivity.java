/*
 * Android activity that inflates one layout in onCreate and adds helpers that print a line from
 * StringDecoder.decode, compare clock readings, or return a new Date. It holds no fields, so its
 * methods share no state and can be called in any order.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockActivity extends Activity {




    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }


    /**
     * Reads the clock once, then each condition reads it again, so the equality test uses a later
     * reading than the less-than test. One of three lines is printed, depending on which test
     * matches first.
     */
    public void compareClockTicks() {
        long signature1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < signature1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == signature1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }

    public Date currentDate() {
        Date dateInstance = new Date();
        return dateInstance;
    }


    public void checkClockOrder() {
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == timestamp1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before the layout is inflated; leaving it out
        // raises an error when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_usjncd3);

    }

    public void verifyClockOrder() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == ts1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }
}
