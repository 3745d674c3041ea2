/*
 * A field-free class: two methods store a wall-clock read and print one of three decoded messages
 * depending on how later reads compare with it, one throws a wrapped exception, and four static
 * methods each print a decoded line while ignoring their arguments.
 */
package com.jalterel.daping.clock;

import util2.StringDecoder;

public class ErrorReporter {
	public void checkClockLag() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockError() {
		long lastTime = System.currentTimeMillis();
		// A clock adjustment backward between reads selects the first branch; equal and later
		// reads select the next two.
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printError(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printTrace(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printInfo(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printDebug(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
}
