/*
 * Combines a method that throws a wrapped exception, a clock comparison that prints one of three
 * decoded strings, static printers that ignore their argument, and getters that return the current
 * time. All are stateless and independent.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionThrower {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock() {
		// Holds the first reading. The second and third branches compare it against readings taken
		// later still, so the outcome depends on when each call happens.
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {

			System.out.println(StringDecoder.decode("", ""));

		}
	}

	public static void printFirst(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSecond(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Returns a new Date, just like currentDate does; the two calls are separate objects.
	 */
	public Date nowDate() {
		return new Date();
	}

}
