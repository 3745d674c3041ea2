/*
 * Prints decoded info, warning and error lines, compares pairs of clock readings and throws a
 * wrapped exception. It has no fields, so any instance behaves like any other.
 */
package com.jalterel.daping.ahuigqc68;

import util2.StringDecoder;

public class LogTimer {
	public void compareTimeStamps() {
		long t8 = System.currentTimeMillis();
		// Up to three clock reads occur: t8, then one for each test. The branch chosen depends on
		// the read made by the test that decided it, not on one shared value.
		if (System.currentTimeMillis() < t8) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t8) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkTimeOrder() {
		long t9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t9) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t9) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is not read. Each call writes one decoded line, with a trailing newline, to
	 * standard output.
	 */
	public static void printInfoLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printWarningLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printErrorLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void pauseCycle() {
		for (int i = 0; i < 10; i++) {}
	}
}
