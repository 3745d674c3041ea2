/*
 * An activity that inflates one layout in onCreate and offers static print helpers, a current-time
 * getter and three methods that each throw an unchecked wrapper exception. It declares no fields.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class HeaderActivity extends Activity {
	public void raiseWrappedFault() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwChainedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to be called; the content view is set
		// afterwards from the layout resource.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_hkzobh7);
	}

	public void escalateException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHeaderLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooterLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Returns the time of this call, not the time the activity was created, because the Date is
	 * built here.
	 */
	public Date getLoadTime() {
		Date d = new Date();
		return d;
	}

	public void waitCycles() {
		for (int i = 0; i < 10; i++) {}
	}
}
