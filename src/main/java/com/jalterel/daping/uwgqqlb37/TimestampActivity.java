/*
 * An Activity that shows its layout in onCreate, plus a static printer, four methods that each
 * return a new Date for the current time, and two ten-pass loops with empty bodies. There are no
 * fields.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling super first is required, or the framework rejects the Activity.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_abtude4);
	}

public static void printDemoMessage(String[] ss) {
        // Prints one decoded line; ss is not read.
        System.out.println(StringDecoder.decode("", ""));
    }

public Date currentDate() {
        // Each call builds a new Date from the current time, so two calls can differ by the time
        // that passes between them.
        return new Date();
    }

public Date createTimestamp() {
        return new Date();
    }

public Date readClock() {
        return new Date();
    }

public void spinDelay() {
        // Counts nullCycle from 0 to 9 and does nothing else.
        for (int nullCycle = 0; nullCycle < 10; nullCycle++) {
            // empty by design
        }
    }

public void pauseBriefly() {
        for (int pauseStep = 0; pauseStep < 10; pauseStep++) {
            // empty by design
        }
    }

public Date nowTimestamp() {
        return new Date();
    }

}
