/*
 * An Android activity that sets its layout in onCreate and offers independent public helpers. One
 * checks the clock across three reads, two run ten-step empty loops, three always throw a
 * RuntimeException wrapping a checked one, and one returns the current date.
 */
package com.jalterel.daping.btdsytb45;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class SignalActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The super call must come first; if it is skipped, Android throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_btdsytb45_activity_olidcd3);
    }

    public void checkClockWindow() {
        long initialTime = System.currentTimeMillis();
        // Each comparison takes a new reading. With start 5000, reads of 5000 then 5001 skip the
        // first two branches and print the last message.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinBusyLoop() {
        // Counts 0 to 9 with an empty body, so nothing changes once it returns.
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void throwWrappedSignal() {
        // The Exception is caught right away and rethrown as the cause of a RuntimeException, so
        // the caller needs no throws clause.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinScanLoop() {
        for (int iterationIndex = 0; iterationIndex < 10; iterationIndex++ ) {
        }
    }

    public void throwWrappedHint() {
        // Same wrapping as throwWrappedSignal. Any Exception thrown while building the message is
        // also caught and wrapped.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwWrappedTrace() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public java.util.Date getStartDate() {
        // Each call returns a new Date for the current millisecond.
        return new java.util.Date();
    }
}
