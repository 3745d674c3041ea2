/*
 * Holds no state. Each getter builds a new Date when it is called, so two getters called one after
 * the other can differ by the time between the calls.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {
	/**
	 * Wraps the Exception so that callers see only an unchecked RuntimeException, with that
	 * Exception as its cause.
	 */
	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printDateNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getCreationDate() {
		Date d = new Date();
		return d;
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getExpiryDate() {
		Date d = new Date();
		return d;
	}

	public Date getReleaseDate() {
		Date d = new Date();
		return d;
	}

	public Date getLastUpdateDate() {
		Date d = new Date();
		return d;
	}
}
