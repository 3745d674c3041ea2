/*
 * A helper with no state that has three methods that always throw, three clock comparisons and a
 * timestamp getter. Every call to a throwing method ends with a RuntimeException. Every call to a
 * comparison ends with one printed decoded line. Nothing is shared between them.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

import util2.StringDecoder;

public class MixedProbe {
	
	public void throwWrappedExceptionSecond() {
		// The checked exception is created and caught in the same block, only to be rethrown as
		// the cause of an unchecked one.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public void compareClockFirst() {
		// The equality test uses a third clock read, not the second. With a first read of 200 and
		// later reads of 201, the last branch prints.
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void throwWrappedExceptionThird() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public void compareClockSecond() {
		long firstMeasure = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == firstMeasure) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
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

	public Date currentDate() {
		// Each call returns a fresh Date with millisecond precision.
		return new Date();
	}
}
