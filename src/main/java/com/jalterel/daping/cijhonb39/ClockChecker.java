/*
 * Compares successive wall-clock readings and reports the result on standard output, throws a
 * wrapped exception, runs empty loops or returns the current time; the class holds no fields, so
 * every method stands alone.
 */
package com.jalterel.daping.cijhonb39;

import java.util.Date;

import util2.StringDecoder;

public class ClockChecker {

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long startMs = System.currentTimeMillis();
		// Only the baseline is stored; the less-than and equal tests each take a new reading, so a
		// clock stepped backwards between them can still reach the last branch.
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockSkew() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}


	public void spinWait() {
		for (int i = 0; i < 10; i++) {}
	}

	public void runIdleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getCurrentDate() {
		// A fresh, mutable Date holding the time of this call to the millisecond, so callers may
		// change it without affecting later results.
		return new Date();
	}
}
