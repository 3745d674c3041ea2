/*
 * Stateless helpers with no fields or required call order: two methods count a local to ten and
 * exit, two print one of three messages from successive clock reads, and three static methods
 * ignore their arguments and print one message.
 */
package com.jalterel.daping.lkonugb32;

import util2.StringDecoder;

public class TimeChecker {

	public void delayBriefly() {
		int iv=0;
		for (;iv<10;iv++) {
			
		}
	}

	public void spinWait() {
		int i=0;
		for (;i<10;i++) {
			
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void reportClockDrift() {
		long before=System.currentTimeMillis();
		// Every test takes a fresh read, so a clock tick between this read and the next sends
		// control past the equality test to the else branch.
		if (System.currentTimeMillis()<before) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==before) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void logClockOrder() {
		long before=System.currentTimeMillis();
		if (System.currentTimeMillis()<before) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==before) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
