/*
 * An Activity whose onCreate shows its layout, plus three methods that each throw a
 * RuntimeException around a checked Exception, a static printer and three ten-pass loops with
 * empty bodies. No method reads or writes any field, so they can run in any order.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ThrowingActivity extends Activity {

public void throwChainedError() {
        // The Exception is caught in the same method and wrapped, so the method does not return
        // normally and callers need no throws clause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

public void throwNestedError() {
        // Same wrapping as throwChainedError.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling through to super first is required by the Activity lifecycle.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_ranzma0);
	}

public void throwTaggedError() {
        // The caller receives a RuntimeException whose getCause() is the inner Exception.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

public static void printNoticeLine(String[] ss) {
        // ss is not read; one decoded line prints per call.
        System.out.println(StringDecoder.decode("", ""));
    }

public void settleCycles() {
        // looper runs 0 through 9 with nothing in the body.
        for (int looper = 0; looper < 10; looper++) {
            // empty by design
        }
    }

public void rampCycles() {
        for (int delay = 0; delay < 10; delay++) {
            // empty by design
        }
    }

public void lingerCycles() {
        for (int scan = 0; scan < 10; scan++) {
            // empty by design
        }
    }

}
