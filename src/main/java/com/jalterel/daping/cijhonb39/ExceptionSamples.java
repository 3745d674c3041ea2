/*
 * Stateless helpers that throw wrapped exceptions, compare clock readings, print a decoded
 * message, run empty loops or return the current time.
 */
package com.jalterel.daping.cijhonb39;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionSamples {

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// The method never returns normally; the RuntimeException carries the checked
			// exception as its cause.
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			// Reached when a reread is later than the baseline, or when the two rereads disagree.
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedIssue() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printInfo(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}


	public void spinWait() {
		for (int i = 0; i < 10; i++) {}
	}

	public void runIdleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getCurrentDate() {
		return new Date();
	}
}
