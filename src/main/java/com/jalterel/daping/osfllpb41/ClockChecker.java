/*
 * Reads the wall clock, reads it again at once, and prints one of three decoded strings depending
 * on how the two readings compare. Each checkClock variant does the same thing on its own with no
 * shared state. The class also has helpers that return the current time or print a decoded string.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class ClockChecker {

	public void checkClock() {
		// The first reading is kept. Each later comparison calls currentTimeMillis again. For
		// example, if 1000 is kept, the first test reads 1000, which is not less, and the equality
		// test then reads 1001. That prints the third string even though the two readings were
		// once equal.
		long _checkClockMillis = System.currentTimeMillis();
		// This branch runs only if the wall clock steps backwards between the two readings, for
		// example after a system time change, because currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	/**
	 * Each call builds a new Date for the moment of the call, so two calls can return different
	 * instants.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public void checkClock2() {
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public void checkClock3() {
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public void checkClock4() {
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public static void printMessage(String[] s) {
		// The parameter s is not read; only the decoded string is printed.
		System.out.println(StringDecoder.decode("", ""));
	}

}
