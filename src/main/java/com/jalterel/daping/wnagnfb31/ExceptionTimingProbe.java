/*
 * A helper with no state that mixes two methods that always throw, two static printers, a
 * timestamp getter and two clock comparisons. Each comparison prints exactly one decoded line per
 * call. The throwing methods print nothing and never return.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionTimingProbe {
	
	public void throwWrappedException() {
		// Wrapping lets a checked exception leave a method that has no throws clause, and the
		// original stays reachable through getCause().
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public Date currentDate() {
		// A new Date is made on every call.
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void throwWrappedExceptionSecond() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public void compareClockFirst() {
		// Each test uses a separate read. If the first read is 5000, the second is 5000 and the
		// third is still 5000, the middle branch prints.
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void compareClockSecond() {
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
}
