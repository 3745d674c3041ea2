/*
 * Stateless helpers. Two always throw an unchecked exception wrapping a checked one, three static
 * printers write a decoded string to standard output without reading their argument, and there are
 * an empty loop and a current-time getter.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class MessageBroadcaster {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped2() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFirst(String[] s) {
		// Prints the decoded string and a line separator. The array s can be null or empty without
		// effect because it is never read.
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSecond(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printThird(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date currentDate() {
		return new Date();
	}

}
