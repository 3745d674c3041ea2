/*
 * An Android activity that inflates its layout in onCreate and holds standalone helpers: static
 * printers that output a StringDecoder.decode result, a Date factory, a three-way clock
 * comparison, and a method that always throws a wrapped exception. No fields are shared, so each
 * helper works on its own.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate, as Android requires, so the activity is set up before its
        // view is attached.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_ejswfc2);
    }

    public Date currentDate() {
        // Each call returns a new Date for the current time in milliseconds, so two calls may give
        // different values.
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 1000, a reading of 999 (clock set back) takes this branch. A reading of 1000
        // moves on to the equality test, which reads the clock once more.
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

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // Callers see only the unchecked RuntimeException; the original Exception stays
            // reachable through getCause().
            throw new RuntimeException(exception);
        }
    }
}
