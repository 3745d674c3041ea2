/*
 * An activity that inflates one layout and adds a usage-hint printer, a current-time getter and
 * three methods that always throw an unchecked wrapper. It declares no fields.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class UsageActivity extends Activity {
	public void throwBoxedError() {
		// A checked Exception cannot leave this method without a throws clause, so it is wrapped
		// as the cause of a RuntimeException.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowChained() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_ojkudg6);
	}

	public void failFast() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printUsageHint(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void delayLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Returns a new Date set to the time of the call.
	 */
	public Date getModifiedDate() {
		Date d = new Date();
		return d;
	}
}
