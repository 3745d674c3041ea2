/*
 * Stateless helpers that print decoded messages, throw a wrapped exception, return the current
 * time or run empty loops; no method depends on another.
 */
package com.jalterel.daping.cijhonb39;

import java.util.Date;

import util2.StringDecoder;

public class ConsolePrinter {

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so null or empty input makes no difference.
	 */
	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getCurrentDate() {
		return new Date();
	}


	public void spinWait() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getTodayDate() {
		return new Date();
	}

	public void runIdleLoop() {
		for (int i = 0; i < 10; i++) {}
	}
}
