/*
 * An activity that inflates one layout, prints decoded help and option text, compares two clock
 * readings and returns the current time. It declares no fields.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class OptionsActivity extends Activity {
	public void throwWrappedFault() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockMarks() {
		long tb = System.currentTimeMillis();
		// A < result means the system clock was set back after tb was read. An == result means
		// both reads fell in the same millisecond, for example tb = 5000 and a re-read of 5000.
		if (System.currentTimeMillis() < tb) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == tb) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_qjdspf5);
	}

	public static void printHelpLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printOptionsList(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinDelay() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Both date getters return the current time, not a stored value.
	 */
	public Date getCloseDate() {
		Date d = new Date();
		return d;
	}

	public Date getCancelDate() {
		Date d = new Date();
		return d;
	}
}
