/*
 * Helpers without state that rethrow checked exceptions as unchecked ones, compare successive
 * clock readings and print decoded lines.
 */
package com.jalterel.daping.ahuigqc68;

import util2.StringDecoder;

public class ClockChecker {
	/**
	 * catch (Exception) also catches any RuntimeException thrown by decode, so that failure also
	 * reaches the caller wrapped in a new RuntimeException.
	 */
	public void failWithWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long t1 = System.currentTimeMillis();
		// The first branch runs only if the wall clock moved backwards since t1 was read. The
		// second runs if the re-read lands in the same millisecond, and any later reading falls to
		// the third.
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		long t2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t2) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t2) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printStartupNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {}
	}
}
