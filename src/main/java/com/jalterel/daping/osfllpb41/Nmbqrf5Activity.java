/*
 * An Android activity that shows its own layout when it is created. It also has two independent
 * clock comparisons that print one of three decoded strings, a static printer, two current-time
 * getters and two empty loops. None of them share state or depend on onCreate having run.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Nmbqrf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base Activity setup must run before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_nmbqrf5);
	}

	public void checkClock() {
		// The second and third branch tests each take a later reading than the one the previous
		// test took. The three outcomes are: clock set back, no millisecond passed, or time moved
		// forward.
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public void checkClock2() {
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public static void printMessage(String[] s) {
		// Writes the decoded string to standard output; s is not read.
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleTwo() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date nowDate() {
		return new Date();
	}

}
