/*
 * An Android activity that inflates a layout on creation and exposes unrelated public helpers. Two
 * throw wrapped exceptions, one checks how the clock moves across three reads, one returns today's
 * Date, and three static methods print lines. There are no fields, so the helpers keep no state
 * between calls.
 */
package com.jalterel.daping.btdsytb45;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass call must precede setContentView so the Activity is set up before its
        // view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_btdsytb45_activity_hywtyc2);
    }

    public void throwWrappedFailure() {
        // Wrapping the checked Exception lets the method stay free of a throws clause; it never
        // completes normally.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedProblem() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockOffset() {
        long initialTime = System.currentTimeMillis();
        // The three tests each use a separate reading. Start 3000 followed by a read of 3000 and
        // then 3000 prints the middle message; a negative gap only happens when the system clock
        // is adjusted backwards.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date getTodayDate() {
        // Each call builds a new Date, so callers get independent objects they can change without
        // affecting one another.
        return new java.util.Date();
    }

    public static void printNotice(String[] buffer) {
        // The buffer argument is unused, so null is accepted, as in printWarning and printInfo.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printInfo(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
