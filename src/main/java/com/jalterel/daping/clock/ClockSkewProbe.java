/*
 * A class without fields: two methods compare a stored wall-clock read with fresh reads and print
 * one of three decoded messages, two static methods print a decoded line, two run empty loops and
 * one returns the current time.
 */
package com.jalterel.daping.clock;

import java.util.Date;

import util2.StringDecoder;

public class ClockSkewProbe {
	public void checkClockOffset() {
		long lastTime = System.currentTimeMillis();
		// With lastTime 1000 and a next read of 999, the backward clock step selects this first
		// branch.
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDelay() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printReport(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleWaitShort() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleWaitLong() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date getSkewDate() {
		return new Date();
	}
}
