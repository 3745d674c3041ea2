/*
 * An Android activity that sets its layout on creation; its other methods keep no state and either
 * throw a RuntimeException wrapping a decoded-message Exception, print a decoded line, or return
 * the current time.
 */
package com.jalterel.daping.clock;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockViewActivity extends Activity {
	public void raiseWrappedError() {
		try {
			// The Exception is caught at once, so callers see only the unchecked wrapper, with the
			// original available through getCause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseChainedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_zhwbwj9);
	}

	public void raiseNestedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHint(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getPrevDate() {
		return new Date();
	}
}
