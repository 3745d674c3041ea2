/*
 * An Android activity that sets its layout in onCreate and carries independent public helpers. Two
 * return the current Date, two throw a wrapped RuntimeException, two run ten-step empty loops, and
 * one static method prints a line.
 */
package com.jalterel.daping.btdsytb45;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class LoopActivity extends Activity {

    public java.util.Date getLaunchDate() {
        // Returns a new Date each call, so two calls can differ by a few milliseconds.
        return new java.util.Date();
    }

    public void throwWrappedCause() {
        // The checked Exception is caught and rethrown inside a RuntimeException, so callers see
        // only the unchecked type.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinQueueLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass must restore instance state before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_btdsytb45_activity_mlsskh7);
    }

    public static void printDivider(String[] buffer) {
        // The array is never touched, so null is accepted.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedReason() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinRetryLoop() {
        // The counter goes from 0 to 9 and the body is empty, so the method returns with no
        // effect.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public java.util.Date getExpiryDate() {
        return new java.util.Date();
    }
}
