/*
 * An Android Activity that sets its layout in onCreate; the remaining methods have no shared
 * fields and run independently, each loop counting to ten with no effect, each time check printing
 * one of three messages.
 */
package com.jalterel.daping.lkonugb32;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Nlnmxb1Activity extends Activity {

	public void spinWait() {
		int i=0;
		for (;i<10;i++) {
			
		}
	}

	public void compareTimes() {
		long t1=System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, so this branch is reached only if the clock is set
		// back between the two reads.
		if (System.currentTimeMillis()<t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	/**
	 * Each call returns a new Date holding the time at its creation.
	 */
	public Date createDate() {
		return new Date();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_lkonugb32_activity_nlnmxb1);
	}

	public static void main(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void verifyTimes() {
		long t1=System.currentTimeMillis();
		if (System.currentTimeMillis()<t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis()==t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void waitBriefly() {
		int i=0;
		for (;i<10;i++) {
			
		}
	}

	public void delayBriefly() {
		int iy=0;
		for (;iy<10;iy++) {
			
		}
	}

}
