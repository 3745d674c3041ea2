/*
 * Stateless helpers with no fields, so calls may come in any order: two methods always throw, two
 * print one of three messages by comparing clock reads, and the rest print, return the time or
 * count to ten.
 */
package com.jalterel.daping.lkonugb32;

import java.util.Date;

import util2.StringDecoder;

public class FaultInjector {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception explode) {
			throw new RuntimeException(explode);
		}
	}

	public void failFast() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception explode) {
			throw new RuntimeException(explode);
		}
	}

	public void compareTimes() {
		long chk=System.currentTimeMillis();
		// Each test rereads the clock, so with chk at 1000, a read of 1000 here and then 1001
		// skips both the less and equal branches and reaches the else branch.
		if (System.currentTimeMillis()<chk) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==chk) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void verifyTimes() {
		long chk=System.currentTimeMillis();
		if (System.currentTimeMillis()<chk) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==chk) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinWait() {
		int v=0;
		for (;v<10;v++) {
			
		}
	}

}
