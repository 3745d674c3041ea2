/*
 * Stateless helpers with no fields: two methods always throw a RuntimeException around a checked
 * Exception, one prints a message from clock reads, two return a new Date each call and two count
 * to ten.
 */
package com.jalterel.daping.lkonugb32;

import java.util.Date;

import util2.StringDecoder;

public class Timestamps {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void compareTimes() {
		long expected=System.currentTimeMillis();
		if (System.currentTimeMillis()<expected) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==expected) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void failFast() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void pauseBriefly() {
		int i=0;
		// The loop body is empty, so it only advances i from 0 to 10 and returns.
		for (;i<10;i++) {
			
		}
	}

	public Date createDate() {
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public void waitBriefly() {
		int i=0;
		for (;i<10;i++) {
			
		}
	}

}
