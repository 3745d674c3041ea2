/*
 * An Android screen that shows one layout on creation and shares no state among its helpers, which
 * can be called in any order. Two helpers compare repeated wall-clock readings and print one line
 * per call, two return a fresh Date, one loops ten times with an empty body, and two always throw
 * an unchecked exception whose cause is a checked Exception.
 */
package com.jalterel.daping.display;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Skipping the superclass call stops the activity from starting.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qblrci8_activity_rjnzzd3);
    }

    /**
     * Prints exactly one line per call, picked by comparing later readings to the first.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // If the first later read equals the start but the next one has moved on, the forward
        // branch runs.
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * A new Date per call; nothing is cached.
     */
    public Date currentDate() {
    	return new Date();
    }

    /**
     * Wrapping lets the checked Exception leave a method with no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The original Exception is kept as the cause, so getCause returns it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to ten with an empty body.
     */
    public void spinDelay() {
    	for(int i=0; i<10; i++){}
    }

    /**
     * Same three-way clock comparison as checkClockDrift.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date newTimestamp() {
    	return new Date();
    }

    /**
     * Never returns normally; every call ends in a RuntimeException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
