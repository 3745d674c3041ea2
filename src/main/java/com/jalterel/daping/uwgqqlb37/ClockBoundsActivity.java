/*
 * An Activity that shows its layout in onCreate and carries helpers: a three-way comparison of
 * wall-clock readings that prints a decoded line, a method that raises a wrapped exception, a
 * static line printer, two ten-pass loops with empty bodies and two methods that return the
 * current Date. None of the helpers read or change the Activity's state or views.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockBoundsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before anything else, because the framework throws if an
		// Activity's onCreate does not call through to it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_qmrweb1);
	}

public void checkClockBounds() {
        // The equality test makes a third clock call. With minTime 500 and both later reads at
        // 500, the middle branch prints. If the third read is 501, the last branch prints.
        long minTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < minTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == minTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void raiseWrapped() {
        // The checked Exception is caught at once and wrapped, so callers get a RuntimeException
        // whose getCause() is the original and need no throws clause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

public static void printFooterLine(String[] ss) {
        // Prints one decoded line and does not read ss.
        System.out.println(StringDecoder.decode("", ""));
    }

public void pollCycles() {
        for (int stepper = 0; stepper < 10; stepper++) {
            // empty by design
        }
    }

public void relaxCycles() {
        for (int cooldown = 0; cooldown < 10; cooldown++) {
            // empty by design
        }
    }

/**
 * Each call allocates a new Date holding the current time to the millisecond.
 */
public Date captureDate() {
        return new Date();
    }

public Date captureTimestamp() {
        return new Date();
    }

}
