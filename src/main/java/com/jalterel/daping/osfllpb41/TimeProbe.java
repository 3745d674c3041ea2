/*
 * Compares a wall-clock reading with later readings and prints one of three decoded strings. The
 * class also has two current-time getters and four empty loops. It keeps no fields.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {

	public void checkClock() {
		// Each branch test reads the clock again. A "less" result means the system time was set
		// back between readings.
		long _checkClockMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _checkClockMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public void idleTwo() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleThree() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleFour() {
		for (int _i = 0; _i < 10; _i++) { }
	}

}
