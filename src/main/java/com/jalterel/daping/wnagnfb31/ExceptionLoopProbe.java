/*
 * A helper with no fields that holds a clock comparison, two static printers, two methods that
 * always throw, a timestamp getter and an empty loop. No method relies on another, so the call
 * order does not matter.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionLoopProbe {
	
	public void compareClock() {
		// The comparison reads the clock up to three times. The second read is smaller only if
		// wall time jumps backward.
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void throwWrappedException() {
		// The method never returns normally. Callers see a RuntimeException whose cause carries
		// the decoded message.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinLoop() {
		// Ten iterations, from 0 to 9, with an empty body.
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public void throwWrappedExceptionSecond() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}
}
