/*
 * An Android activity that shows its own layout when it is created and carries four clock
 * comparisons of the same kind. Each comparison takes a wall-clock reading and tests it against
 * fresh readings, then prints one of three decoded strings. Other helpers always throw a wrapped
 * exception, return the current time or run an empty loop. No fields are shared, so the methods
 * can run in any order, including before onCreate.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Jfkike4Activity extends Activity {

	public void checkClock() {
		// Kept as the reference point. Each test below calls currentTimeMillis again, so up to
		// three readings are taken in total.
		long _checkClockMillis = System.currentTimeMillis();
		// True only if the wall clock was set back between the two readings, since
		// currentTimeMillis follows system time and can go backwards.
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			// This reading comes after the previous one. For example, with 5000 kept, the first
			// test reads 5000 and this test reads 5000, so the second string is printed. If it
			// reads 5001, the else branch runs.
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

	public void checkClock3() {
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
		// The base Activity setup must run before the layout is set, or the framework aborts the
		// launch.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_jfkike4);
	}

	public void checkClock4() {
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public void throwWrapped() {
		try {
			// Thrown and caught in place, so the caller always gets a RuntimeException whose cause
			// has the decoded string as its message.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

}
