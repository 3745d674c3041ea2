/*
 * An Android activity that shows its own layout when created and also holds helpers that throw a
 * wrapped exception, print a decoded string or return the current time. The class has no fields
 * and no method calls another, so the helpers can be called in any order.
 */
package com.jalterel.daping.osfllpb41;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Brufqh7Activity extends Activity {

	/**
	 * Every call ends by throwing: the catch gets the Exception raised just above and rethrows it
	 * as an unchecked RuntimeException with that Exception as its cause, so callers need no throws
	 * clause.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped2() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity superclass must run first. The Android framework fails the launch if an
		// onCreate override skips this call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_osfllpb41_activity_brufqh7);
	}

	public static void printFirst(String[] s) {
		// The argument s is not read. The output is whatever StringDecoder.decode returns, printed
		// to standard output followed by a line separator.
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSecond(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printThird(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date today() {
		return new Date();
	}

}
