/*
 * An Android activity that shows its own layout when it is created. Its other helpers are
 * stateless: one always throws a wrapped exception, three static printers write a decoded string,
 * two getters return the current time, and one runs an empty loop.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Pcpeoc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base Activity setup must run before the layout is set, or the framework aborts the
		// launch.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_pcpeoc2);
	}

	public void throwWrapped() {
		try {
			// The catch rethrows this checked Exception as the cause of a RuntimeException, so
			// callers never see a checked type.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFirst(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSecond(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printThird(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Returns a new Date separate from the one currentDate returns, even if both are called in the
	 * same millisecond.
	 */
	public Date currentDate2() {
		return new Date();
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

}
