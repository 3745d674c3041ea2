/*
 * A plain class with no fields that offers clock comparisons printing one decoded line each, empty
 * counting loops and fresh timestamps. The methods share no state, so they can run in any order.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

import util2.StringDecoder;

public class ClockLoopProbe {
	
	
	/**
	 * The method is static and never reads args, so it can be called without an instance or
	 * arguments.
	 */
	public static void printGreeting(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public void spinLoopSecond() {
		// Runs ten empty passes, from 0 through 9, and returns nothing.
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}
	
	public void spinLoopFirst() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public Date currentDate() {
		return new Date();
	}

	public void compareClockSecond() {
		// The clock is read up to three times. For example, a first read of 1000 and a second read
		// of 1000 skip the first branch. A third read then decides, and if it returns 1001 the
		// last branch prints.
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void compareClockFirst() {
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void compareClockThird() {
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
}
