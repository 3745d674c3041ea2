/*
 * A helper without state that throws a wrapped exception, compares clock readings, prints a
 * decoded separator and returns the current time from three getters.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class ScheduleUtils {
	public void wrapAndThrow() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyScheduleTime() {
		long t4 = System.currentTimeMillis();
		// The else-if reads the clock again, so a reading taken after the < test decides between
		// the equal branch and the later branch.
		if (System.currentTimeMillis() < t4) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t4) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printSeparator(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Each call builds its Date at the moment of the call.
	 */
	public Date getBuildDate() {
		Date d = new Date();
		return d;
	}

	public Date getInstallDate() {
		Date d = new Date();
		return d;
	}

	public Date getDeadlineDate() {
		Date d = new Date();
		return d;
	}

	public void sleepLoop() {
		for (int i = 0; i < 10; i++) {}
	}
}
