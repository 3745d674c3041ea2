/*
 * An Android Activity that inflates its layout in onCreate and carries independent helpers with no
 * fields. There are two methods that each throw a RuntimeException wrapping a checked Exception,
 * and two clock comparisons that each print a decoded line from one of three branches. Two static
 * decoded-line printers and a Date factory complete the class.
 */
package com.jalterel.daping.lfhelt19;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorActivity extends Activity {
    public void throwWrappedError() {
        try {
            // The checked Exception never leaves the method. Callers get a RuntimeException and
            // can reach the decoded message through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockState() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicks() {
        long ts5 = System.currentTimeMillis();
        // Each test takes its own currentTimeMillis reading. With a start of 500 and later
        // readings of 500 and then 501, the call reaches the last branch, not the middle one.
        if (System.currentTimeMillis() < ts5) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == ts5) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView. The Activity throws SuperNotCalledException if
        // onCreate returns without calling super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_lfhelt19_activity_iiumvd3);
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }
}
