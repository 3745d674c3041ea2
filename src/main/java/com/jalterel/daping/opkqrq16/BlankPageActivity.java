/*
 * An Android activity whose only lifecycle work is inflating one layout resource in onCreate. Its
 * other methods share no state and need no call order. They print decoded text, return new Date
 * objects, throw a wrapped exception, compare clock readings or run an empty loop.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.io.PrintStream;
import java.util.Date;

import util2.StringDecoder;

public class BlankPageActivity extends Activity {

        /**
         * Sends the decoded text to standard output; the args array is never read.
         */
        public static void printMessage(final String[] args) {
        final PrintStream out = System.out;
        out.println(StringDecoder.decode("", ""));
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call has to run before setContentView so the framework finishes its own
		// activity setup first.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_rgankf5);
	}

	/**
	 * Each call returns a new Date set to the current time in epoch milliseconds.
	 */
	public Date createDate() {
        return new java.util.Date();
    }

    public void throwWrapped() {
        try {
            final String base = StringDecoder.decode("", "");
            // The checked Exception is caught at once and rethrown as a RuntimeException with the
            // original as its cause, so callers need no throws clause.
            throw new Exception(base);
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void logClockOrder() {
        // br1 is read once, but each test reads the clock afresh, so a later reading is compared
        // with it. An earlier reading (clock set back) prints msg1, the same millisecond prints
        // msg2, and anything else prints msg3.
        final long br1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < br1) {
            final String msg1 = StringDecoder.decode("", "");
            System.out.println(msg1);
        } else if (System.currentTimeMillis() == br1) {
            final String msg2 = StringDecoder.decode("", "");
            System.out.println(msg2);
        } else {
            final String msg3 = StringDecoder.decode("", "");
            System.out.println(msg3);
        }
    }

    public Date buildDate() {
        return new java.util.Date();
    }

    public void idleLoop() {
        // Counts i from 0 to 9 with an empty body and returns nothing.
        for (int i = 0; i < 10; i++) {}
    }

    public Date makeDate() {
        return new java.util.Date();
    }

}
