/*
 * An Android screen that inflates one layout on creation, plus helpers that sample the system
 * clock, throw a wrapped exception or hand out Date objects. Nothing is stored between calls, so
 * each helper works alone. The four clock checks run the same comparison with separate baselines,
 * and the two date getters both return the moment of the call.
 */
package com.jalterel.daping.hmwiygc58;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DatePageActivity extends Activity {

    /**
     * Records a baseline millisecond value and re-reads the clock for each comparison. A clock
     * stepped backwards prints the first message, an unchanged reading the second, and a later
     * reading the last. The second test takes a new sample, so it may disagree with the first.
     */
    public void checkClockDrift() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * Calls the superclass first, as Android requires, then sets this screen's layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hmwiygc58_activity_lheref5);
    }

    /**
     * Same comparison as checkClockDrift, with its own baseline reading.
     */
    public void checkClockDriftTwice() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDriftThrice() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause(). If StringDecoder.decode itself throws an Exception, that exception is the one
     * wrapped.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftFourth() {
        long startClockValue = System.currentTimeMillis();

        if (System.currentTimeMillis() < startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startClockValue) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * No start value is kept, so this returns the time of the call, just like getCurrentDate.
     */
    public Date getStartDate() {
        return new Date();
    }
}
