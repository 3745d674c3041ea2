/*
 * An Android Activity that shows its layout from onCreate; the other members keep no fields and
 * can be called in any order, printing messages, comparing clock reads, throwing a wrapped
 * exception or returning a new Date.
 */
package com.jalterel.daping.lkonugb32;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Uxqtej9Activity extends Activity {

	public void spinWait() {
		int ir=0;
		for (;ir<10;ir++) {
			
		}
	}

	/**
	 * As a static method it needs no instance, and its args array is never read.
	 */
	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void compareTimes() {
		long started=System.currentTimeMillis();
		if (System.currentTimeMillis()<started) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==started) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date createDate() {
		return new Date();
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void raiseWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception explode) {
			// Wrapping makes the checked Exception the cause of an unchecked RuntimeException, so
			// raiseWrapped declares no throws and always ends abruptly.
			throw new RuntimeException(explode);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_lkonugb32_activity_uxqtej9);
	}

	public void verifyTimes() {
		long started=System.currentTimeMillis();
		if (System.currentTimeMillis()<started) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==started) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

}
