/*
 * An Android activity with a three-way clock-order report, a layout set in onCreate, a method that
 * always throws a wrapped exception, a static printer and two Date factories. No state is shared
 * among them.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity extends Activity {

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 12, a reading of 11 prints here; equal or later readings go on to tests that
        // each read the clock again.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the base activity is ready.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_izoeji8);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // Callers get a RuntimeException whose cause is the Exception built from the decoded
            // message.
            throw new RuntimeException(exception);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        // Each call returns a fresh Date at call time.
        return new Date();
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }
}
