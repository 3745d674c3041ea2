/*
 * An Android activity that displays one layout on creation and carries helpers with no shared
 * state: clock-read comparisons that print one of three decoded messages, an exception wrapper,
 * static printers, an empty loop and a current-time getter.
 */
package com.jalterel.daping.clock;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockBoardActivity extends Activity {
	public void checkClockRange() {
		long lastTime = System.currentTimeMillis();
		// Each test takes a new clock read, so with lastTime 1000 and later reads of 1000 then
		// 1001 neither test holds and the else branch prints.
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockBounds() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call before any other setup in onCreate.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_xrdjli8);
	}

	public void raiseWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printTitle(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooterText(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void pauseMedium() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date getDisplayDate() {
		return new Date();
	}
}
