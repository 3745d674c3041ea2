/*
 * An Activity that inflates its layout in onCreate and adds a method that throws a wrapped
 * exception, two static printers, two Date factories and two ten-pass loops with empty bodies.
 * None of the helpers use Activity state.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TrackedErrorActivity extends Activity {

public void throwTrackedError() {
        // Any Exception in the try, including one from decoding the message, is caught and
        // rethrown as a RuntimeException whose cause is the original, so the method does not
        // return normally.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, as the Activity lifecycle requires.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_smnldg6);
	}

public static void printSpacerLine(String[] ss) {
        // The printed line does not depend on ss.
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printFooterRule(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date deliverDate() {
        // Returns a new Date holding the current time.
        return new Date();
    }

public void turnCycles() {
        // spin goes from 0 to 9 with an empty body.
        for (int spin = 0; spin < 10; spin++) {
            // empty by design
        }
    }

public Date deliverTimestamp() {
        return new Date();
    }

public void rollCycles() {
        for (int spinDelay = 0; spinDelay < 10; spinDelay++) {
            // empty by design
        }
    }

}
