/*
 * An Android screen that only sets its layout on creation; its helpers compare clock readings,
 * throw a wrapped exception, print decoded messages or return the current time, and share no
 * state.
 */
package com.jalterel.daping.cijhonb39;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateStubActivity extends Activity {

	public void compareClockTicks() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_cijhonb39_activity_mluyqj9);
	}


	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Each of the three date getters builds a new Date, so two calls return distinct objects whose
	 * times may differ by the milliseconds between them.
	 */
	public Date getTodayDate() {
		return new Date();
	}

	public Date getNowDate() {
		return new Date();
	}
}
