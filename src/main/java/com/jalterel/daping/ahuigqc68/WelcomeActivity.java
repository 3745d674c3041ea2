/*
 * An activity that sets one layout on creation and prints decoded welcome, farewell and version
 * lines. It also compares clock readings, throws a wrapped exception and returns the current time,
 * and it declares no fields.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class WelcomeActivity extends Activity {
	public void propagateError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_hsdyzb1);
	}

	public void compareClockSkew() {
		long t3 = System.currentTimeMillis();
		// Each test reads the clock again. With t3 = 2000, re-reads of 2000 and then 2000 select
		// the equal branch, while 1999 on the first re-read selects the backwards branch.
		if (System.currentTimeMillis() < t3) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t3) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	/**
	 * Ignores args and prints one decoded line to standard output.
	 */
	public static void printWelcomeMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFarewellMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printVersionInfo(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinOnce() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getSessionDate() {
		Date d = new Date();
		return d;
	}
}
