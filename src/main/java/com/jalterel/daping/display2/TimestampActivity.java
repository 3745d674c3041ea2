/*
 * An Android screen that inflates its layout in onCreate, alongside helper methods that keep no
 * state. Three compare two readings of the system clock and print one of three decoded messages,
 * and one returns a new Date. One always throws a RuntimeException wrapping a checked Exception,
 * one static method prints a decoded message, and one runs an empty loop.
 */
package com.jalterel.daping.display2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity extends Activity {

    public void printTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void throwWrapped() {
        try {
            // The checked Exception becomes the cause of the RuntimeException, so callers see an
            // unchecked failure and can reach the first one through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public void printClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_vnkdpf5);
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis();
        // Each condition makes a fresh clock call, so the equality test may read a later time than
        // the first comparison did.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
