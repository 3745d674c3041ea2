/*
 * Helpers without state that raise wrapped exceptions, print decoded lines and check whether the
 * clock went backwards between two readings.
 */
package com.jalterel.daping.ahuigqc68;

import util2.StringDecoder;

public class ClockWatchdog {
	/**
	 * The Exception is thrown and caught in the same block, so the method never returns normally;
	 * only the RuntimeException wrapper escapes.
	 */
	public void throwNestedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClockOrder() {
		long t5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t5) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t5) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseRuntimeFault() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkWatchdogTicks() {
		long t6 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so the < branch can be
		// reached. Equal readings mean both calls fell within one millisecond.
		if (System.currentTimeMillis() < t6) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t6) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printDebugLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printLogHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void burnCycles() {
		for (int i = 0; i < 10; i++) {}
	}
}
