/*
 * Stateless helpers with no fields: three methods always end in a RuntimeException wrapping a
 * checked Exception, one prints a message chosen by clock reads, and the others loop, print or
 * return a new Date.
 */
package com.jalterel.daping.lkonugb32;

import java.util.Date;

import util2.StringDecoder;

public class Faults {

	public void throwWrapped() {
		try {
			// The catch below wraps this checked Exception as the cause of an unchecked one, so no
			// throws clause is needed and the method never returns normally.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void delayBriefly() {
		int i=0;
		for (;i<10;i++) {
			
		}
	}

	public void compareTimes() {
		long beginning=System.currentTimeMillis();
		if (System.currentTimeMillis()<beginning) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==beginning) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void failFast() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void raiseError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date createDate() {
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

}
