/*
 * An Android screen that inflates one layout and holds independent helpers: an empty loop, two
 * methods that always throw, two static printers and two timestamp getters. Only onCreate is
 * called by the framework.
 */
package com.jalterel.daping.wnagnfb31;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework's setup runs first; without it the activity fails at launch.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_xbexyb1);
	}
	
	public void spinLoop() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public void throwWrappedException() {
		try {
			// The decoded text becomes the checked exception's message, which callers can reach
			// through the runtime exception's getCause().
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public void throwWrappedExceptionSecond() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Like printGreeting, this method is static and never reads args.
	 */
	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public Date currentDateSecond() {
		return new Date();
	}
}
