/*
 * A field-free class whose two clock methods store one wall-clock read and branch on fresh reads
 * to print one of three decoded messages, beside static printers, current-time getters and an
 * empty loop.
 */
package com.jalterel.daping.clock;

import java.util.Date;

import util2.StringDecoder;

public class ClockProbe {
	public void checkClockJitter() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockRate() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printWarning(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Each call builds a new Date at the current millisecond, so changing one returned object
	 * leaves later results untouched.
	 */
	public Date getTimeNow() {
		return new Date();
	}

	public Date getNowDate() {
		return new Date();
	}

	public void idleWait() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
