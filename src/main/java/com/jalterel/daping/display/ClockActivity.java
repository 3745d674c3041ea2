/*
 * An Android screen that, once created, shows one fixed layout and keeps no fields, so its other
 * public methods share no state and need no call order. Three of them read the wall clock more
 * than once and print what StringDecoder.decode returns on the branch chosen by how the readings
 * compare, three hand back a fresh Date, and throwWrappedError always ends in an unchecked
 * exception.
 */
package com.jalterel.daping.display;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The framework requires the superclass call before any other setup; leaving it out makes
        // the activity fail to start.
        super.onCreate(savedInstanceState);
        // The views in this layout can be looked up with findViewById after this call, not before.
        setContentView(R.layout.wef_com_jalterel_daping_qblrci8_activity_txwncf5);
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls can
     * differ.
     */
    public Date currentDate() {
    	return new Date();
    }

    /**
     * Takes a start reading, then compares later readings against it to pick one of three print
     * branches.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // Each condition takes its own reading, so with a start of 1000, a first read of 1000 and
        // a second read of 1001, neither test holds and the last branch prints.
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    public Date newTimestamp() {
    	return new Date();
    }

    public Date sampleDate() {
    	return new Date();
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyClockStep() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped as its cause, so callers need
     * no throws clause and the method never returns normally.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
