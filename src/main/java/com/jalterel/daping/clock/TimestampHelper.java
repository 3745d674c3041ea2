/*
 * A class without fields whose clock methods compare one stored wall-clock read with fresh reads
 * to pick one of three decoded messages to print, next to static printers, two current-time
 * getters and an empty loop.
 */
package com.jalterel.daping.clock;

import java.util.Date;

import util2.StringDecoder;

public class TimestampHelper {
	public void checkClockSync() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockHealth() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printBlock(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getLiveDate() {
		return new Date();
	}

	/**
	 * Two calls within the same millisecond return equal but distinct Date objects.
	 */
	public Date getLatestDate() {
		return new Date();
	}

	public void pauseLong() {
		// Runs ten empty iterations and returns; it does not sleep.
		for (int i = 0; i < 10; i++) {

		}
	}
}
