/*
 * An Android activity that shows its own layout when it is created. It also carries one clock
 * comparison that prints a decoded string, one method that always throws a wrapped exception, a
 * static printer, and four getters that each return a new Date for the moment of the call.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Hckulg6Activity extends Activity {

	public void checkClock() {
		// The first of several clock readings. Each branch test below reads the clock again
		// instead of using one shared second value.
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView so the base Activity finishes its setup first.
		super.onCreate(savedInstanceState);
		// Replaces the window content with this activity's layout resource.
		setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_hckulg6);
	}

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFirst(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Getters like this one each build a separate Date, so two calls can differ by a few
	 * milliseconds.
	 */
	public Date today() {
		return new Date();
	}

	public Date todayTwo() {
		return new Date();
	}

	public Date todayThree() {
		return new Date();
	}

	public Date todayFour() {
		return new Date();
	}

}
