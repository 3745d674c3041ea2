/*
 * One method always throws a RuntimeException wrapping a checked Exception. Three static printers
 * write a decoded string to standard output, and three getters each return a new Date for the
 * current moment. There is no shared state.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class MessagePrinter {

	public void throwWrapped() {
		// The catch right below rethrows this as unchecked, so no checked exception leaves the
		// method.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFirst(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSecond(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printThird(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date nowDateTwo() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public Date nowDateThree() {
		return new Date();
	}

}
