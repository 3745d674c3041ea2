/*
 * Android activity that shows one layout on creation and offers unrelated public methods that
 * share no state: clock checks that print one of three decoded messages, two methods that always
 * throw, a static printer and two empty ten-step loops.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {

    /**
     * super.onCreate must run before setContentView, as Android requires, so that this layout is
     * inflated as the screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_snmhte4);
    }
    public void raiseWrappedException() {
        // Always throws: the checked Exception is caught at once and rethrown as the cause of a
        // RuntimeException, so callers need no throws clause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        // Each test reads the clock afresh: with before=1000, later reads of 1000 and then 1001
        // fail both tests and reach the else branch.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void verifyClockStable() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseBriefly() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }
    public void spinWait() {
        for (int i = 0 ; i < 10 ; i++) {
            ;
        }
    }
}
