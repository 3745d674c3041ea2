/*
 * A helper class without fields that throws wrapped exceptions, prints decoded lines, compares
 * clock readings and returns the current time.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class BannerUtils {
	public void raiseChainedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyElapsed() {
		long ta = System.currentTimeMillis();
		// Each condition reads the clock again, so the second test can see a later value than the
		// first. For example, with ta = 1000, a re-read of 1000 fails the < test, and a re-read of
		// 1001 then fails the == test, so the last branch runs.
		if (System.currentTimeMillis() < ta) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == ta) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printTitleBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooterBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printDividerLine(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getCheckoutDate() {
		Date d = new Date();
		return d;
	}
}
