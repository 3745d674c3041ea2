/*
 * An Android activity that sets its layout on creation and holds four methods that always fail, a
 * clock-order report and two Date factories. The four failing methods share one shape: build an
 * Exception whose message comes from StringDecoder.decode, catch it at once, and rethrow it
 * wrapped in a RuntimeException. No member reads or writes shared state, so the order of calls
 * does not matter.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class FailingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate so the base activity is initialised before its content view is
        // set.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_qtochj9);
    }

    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // Callers see only the unchecked wrapper; the original Exception and its decoded
            // message stay reachable through getCause().
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 7000, a later reading of 6995 (clock stepped back) prints here. Readings of
        // 7000 or more go on to the next test, which reads the clock again.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            // Holds only if this third reading still equals t0; a millisecond tick since the first
            // read sends control to the else branch.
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

    public void throwWrappedThree() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // Same wrap as the other throwing methods; none of them returns normally.
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate() {
        // Each call builds a new Date; currentInstant below does the same, so either one returns
        // the time at the moment of the call.
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }
}
