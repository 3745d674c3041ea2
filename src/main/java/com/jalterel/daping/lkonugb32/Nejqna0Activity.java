/*
 * An Android Activity whose onCreate shows its layout; its other methods share no state with it or
 * each other, throwing wrapped exceptions, printing a clock-dependent message, counting to ten or
 * returning a new Date.
 */
package com.jalterel.daping.lkonugb32;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Nejqna0Activity extends Activity {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void raiseWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if an Activity's onCreate skips the superclass
		// call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_lkonugb32_activity_nejqna0);
	}

	public void idleLoop() {
		int a=0;
		for (;a<10;a++) {
			
		}
	}

	public void checkClockOrder() {
		long before=System.currentTimeMillis();
		if (System.currentTimeMillis()<before) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==before) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void rethrowError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * Android starts an Activity through lifecycle callbacks such as onCreate, so this main runs
	 * only when called directly.
	 */
	public static void main(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

}
