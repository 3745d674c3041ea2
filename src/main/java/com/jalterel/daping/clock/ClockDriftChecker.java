/*
 * A plain class with no fields whose methods each act alone: two throw a wrapped exception, one
 * compares clock reads and prints one of three decoded messages, two static methods print a
 * decoded line, one returns the current time and one loops emptily.
 */
package com.jalterel.daping.clock;

import java.util.Date;

import util2.StringDecoder;

public class ClockDriftChecker {
	public void raiseWrappedError() {
		try {
			// Wrapping turns the checked Exception into an unchecked one, so the method needs no
			// throws clause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseChainedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockBias() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getSnapshotDate() {
		return new Date();
	}

	public void pauseMedium() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
