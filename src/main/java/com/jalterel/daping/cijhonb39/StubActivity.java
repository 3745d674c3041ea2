/*
 * An Android screen that only sets its layout on creation, plus stateless helpers that throw a
 * wrapped exception, print decoded messages through three static methods, return the current time
 * or run empty loops.
 */
package com.jalterel.daping.cijhonb39;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StubActivity extends Activity {

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_cijhonb39_activity_asdnji8);
	}


	/**
	 * All three print methods ignore args and print one decoded message each to standard output.
	 */
	public static void printInfo(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printDebug(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printWarning(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}


	public void runIdleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public void runDelayLoop() {
		for (int i = 0; i < 10; i++) {}
	}
}
