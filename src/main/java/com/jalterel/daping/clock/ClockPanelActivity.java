/*
 * An Android activity that sets a layout on creation; its other methods share no state and can be
 * called in any order, comparing clock reads, throwing wrapped exceptions, printing decoded lines
 * or returning the current time.
 */
package com.jalterel.daping.clock;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockPanelActivity extends Activity {
	public void raiseWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_qzaayh7);
	}

	public void checkClockGap() {
		long lastTime = System.currentTimeMillis();
		// Only the first read is stored; the equality test uses a third read, not the one just
		// compared.
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseNestedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is ignored, so null or empty input changes nothing.
	 */
	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getNowStamp() {
		return new Date();
	}

	public void idleWait() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
