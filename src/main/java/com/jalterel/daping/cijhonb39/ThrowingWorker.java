/*
 * Stateless helpers: three methods that always throw a RuntimeException wrapping a checked
 * exception, two static printers, a clock comparison and an empty loop; none needs another to run
 * first.
 */
package com.jalterel.daping.cijhonb39;

import util2.StringDecoder;

public class ThrowingWorker {

	public void spinWait() {
		for (int i = 0; i < 10; i++) {}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedIssue() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		// The baseline is taken first and later readings are compared to it, and one of three
		// decoded messages is printed: for an earlier reading, the same millisecond, or otherwise.
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
}
