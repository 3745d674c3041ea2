/*
 * A holder with no state for three empty ten-pass loops and four getters, each of which returns a
 * fresh Date for the current time.
 */
package com.jalterel.daping.wnagnfb31;

import java.util.Date;

public class LoopDateProbe {

	public void spinLoop() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public Date currentDateFirst() {
		// Each call makes a new object, so changing it affects no other caller.
		return new Date();
	}

	public Date currentDateSecond() {
		return new Date();
	}

	public void spinLoopSecond() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public void spinLoopThird() {
		for(int cycleCount = 0; cycleCount < 10; cycleCount ++) {}
	}

	public Date currentDateThird() {
		return new Date();
	}

	public Date currentDateFourth() {
		return new Date();
	}
}
