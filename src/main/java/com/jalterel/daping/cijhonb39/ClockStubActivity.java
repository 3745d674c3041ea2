/*
 * An Android screen that only sets its layout on creation, plus stateless public helpers: four
 * identical clock comparisons that print one of three decoded messages, two methods that always
 * throw, and an empty loop.
 */
package com.jalterel.daping.cijhonb39;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockStubActivity extends Activity {

	public void compareClockTicks() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedProblem() {
		try {
			// Anything thrown as an Exception inside the try, including a RuntimeException from
			// decode, is caught and wrapped, so callers see a RuntimeException here unless an
			// Error escapes.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires every onCreate override to call the superclass first; skipping it makes
		// the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_cijhonb39_activity_pvameb1);
	}

	public void checkClockDrift() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockSkew() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedIssue() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClockOrder() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void spinWait() {
		// Ten empty iterations with no result or state; the loop neither sleeps nor yields, so it
		// gives no dependable delay.
		for (int i = 0; i < 10; i++) {}
	}
}
