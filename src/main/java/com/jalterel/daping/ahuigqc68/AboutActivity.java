/*
 * Shows a fixed layout when the activity is created, and adds helpers that throw wrapped
 * exceptions, print decoded text or return the current time. The class declares no fields, so its
 * members can be called in any order.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class AboutActivity extends Activity {
	/**
	 * This method never returns normally. The Exception is caught at once and rethrown as a
	 * RuntimeException that carries it as the cause, so callers need no throws clause.
	 */
	public void throwRuntimeWrapper() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void escalateFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires the superclass onCreate to run; the layout resource is inflated after
		// it.
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_otmwvj9);
	}

	public static void printHelpText(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printAboutText(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Each call builds a new Date set to the moment of the call, so callers do not share an
	 * instance.
	 */
	public Date getPurchaseDate() {
		Date d = new Date();
		return d;
	}

	public Date getRegistrationDate() {
		Date d = new Date();
		return d;
	}

	public Date getArchiveDate() {
		Date d = new Date();
		return d;
	}
}
