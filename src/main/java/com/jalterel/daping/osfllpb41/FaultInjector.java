/*
 * Stateless helpers. One always throws an unchecked exception, one prints a decoded string, three
 * run empty loops, and two return the current time as a new Date.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class FaultInjector {

	public void throwWrapped() {
		// The catch below turns this checked exception into a RuntimeException, so the method has
		// no throws clause.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFirst(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleTwo() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleThree() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

}
