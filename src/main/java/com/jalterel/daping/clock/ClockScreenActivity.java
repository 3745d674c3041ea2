/*
 * An Android activity that sets its layout on creation, with stateless helpers for throwing a
 * wrapped exception, printing a decoded line, returning the current time and running empty loops.
 */
package com.jalterel.daping.clock;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockScreenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_rrorga0);
	}

	public void raiseWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getClockDate() {
		return new Date();
	}

	/**
	 * Ten empty iterations with no sleep, so no fixed delay results.
	 */
	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void pauseShort() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date getUpdatedDate() {
		return new Date();
	}

	public void pauseLonger() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
