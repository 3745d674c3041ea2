package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_nkpedc2);
	}

	/**
	 * This method always throws. Callers get a RuntimeException with the Exception as its cause,
	 * never a normal return.
	 */
	public void signalWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockReadings() {
		long t7 = System.currentTimeMillis();
		// Runs if the clock now reads earlier than t7, which happens when the wall clock is set
		// back.
		if (System.currentTimeMillis() < t7) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t7) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printTitleText(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printCopyrightNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getPublishDate() {
		Date d = new Date();
		return d;
	}

	public void idleSpin() {
		for (int i = 0; i < 10; i++) {}
	}
}
