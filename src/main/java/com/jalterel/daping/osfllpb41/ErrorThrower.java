/*
 * Holds four methods that each throw an unchecked exception wrapping a checked one, plus empty
 * loops and a current-time getter. No fields are kept, so calls do not affect each other.
 */
package com.jalterel.daping.osfllpb41;

import java.util.Date;

import util2.StringDecoder;

public class ErrorThrower {

	public void throwWrapped() {
		try {
			// The message of the checked Exception is the decoded string. It stays reachable
			// through getCause() on the RuntimeException thrown below.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped2() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped3() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void idle() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public void idleTwo() {
		for (int _i = 0; _i < 10; _i++) { }
	}

	public Date currentDate() {
		return new Date();
	}

}
