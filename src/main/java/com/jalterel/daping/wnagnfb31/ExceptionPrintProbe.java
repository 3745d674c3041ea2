/*
 * A helper with no state that pairs static printers and empty loops with a timestamp getter and
 * two methods that always throw; none of them share data.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionPrintProbe {

	public static void printGreeting(String[] args) {
		// The args array is never read, so it may be null.
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinLoop() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public void throwWrappedException() {
		// The catch only wraps, so the checked exception leaves as the cause of an unchecked one.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public void throwWrappedExceptionSecond() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public void spinLoopSecond() {
		// Ten empty passes with no result.
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}
}
