/*
 * An Android screen that shows one layout when created and also holds helper methods that read the
 * wall clock, build timestamps and raise a wrapped exception. None of the helpers touch the
 * activity's state or each other, so they can be called in any order once an instance exists. Only
 * onCreate is driven by the framework. Each clock comparison prints one decoded line, chosen by
 * how the clock moved between its reads.
 */
package com.jalterel.daping.wnagnfb31;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass setup to run first; without it the activity fails
		// at launch.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wnagnfb31_activity_tsoxfc2);
	}
	
	public void compareClockFourth() {
		// The two later reads are separate calls, so the equality test sees a newer time than the
		// less-than test did. Only a backward change of the wall clock reaches the first branch.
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
			// This method always ends by throwing. The checked exception becomes the cause of an
			// unchecked one, so callers need no throws clause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception sourceEx) {
			throw new RuntimeException(sourceEx);
		}
	}

	public Date currentDateSecond() {
		// Each call makes a new Date for the current millisecond, so a caller can change it
		// without affecting any other caller.
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public void compareClockFirst() {
		// This is the same three-way test as compareClockFourth.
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
}
