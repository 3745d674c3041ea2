/*
 * An Activity whose onCreate inflates its layout, plus two identical wall-clock comparisons that
 * each print one of three decoded lines. It also has a method that throws a wrapped exception, two
 * static printers, a Date factory and a ten-pass loop with an empty body. Each comparison keeps
 * its start reading in a local variable, so the methods share nothing and work the same before or
 * after onCreate.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockCompareActivity extends Activity {
    public void compareWallClock() {
        // The second clock read feeds only the less-than test, and a third read feeds the equality
        // test. For example, a start of 2000 followed by reads of 2001 and 2001 reaches the last
        // branch.
        long timestampA = System.currentTimeMillis();
        // Reached only when wall time moves back between calls, for example after the device time
        // is changed.
        if (System.currentTimeMillis() < timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestampA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedException() {
        // Any Exception in the try, including one raised while decoding the message, goes to the
        // catch and leaves the method as a RuntimeException.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling through to super first is required, or the framework rejects the Activity.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_jsegmc2);
	}

public void compareElapsedClock() {
        // Same logic as compareWallClock; clockA is a wall-clock reading, so it can also go
        // backwards.
        long clockA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

/**
 * The static method prints one decoded line whatever ss holds, including null.
 */
public static void printGreeting(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printFarewell(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

/**
 * Returns a new Date for the current time on each call.
 */
public Date fetchTimestamp() {
        return new Date();
    }

public void sleepCycles() {
        for (int ticks = 0; ticks < 10; ticks++) {
            // empty by design
        }
    }

}
