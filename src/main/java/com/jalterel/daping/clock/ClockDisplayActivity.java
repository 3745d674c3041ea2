/*
 * An Android activity that sets its layout on creation and offers stateless helpers: three methods
 * that compare a stored wall-clock read with fresh reads and print one of three decoded messages,
 * an error helper, an empty loop and two getters returning the current time.
 */
package com.jalterel.daping.clock;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockDisplayActivity extends Activity {
	public void checkClockDrift() {
		long lastTime = System.currentTimeMillis();
		// The less-than branch runs only if the wall clock moved back between reads, as after a
		// system time change.
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseError() {
		try {
			// Any Exception thrown by decode is also caught here and wrapped, so callers receive a
			// RuntimeException with the original as its cause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_fcbwalc63_activity_plepge4);
	}

	public void checkClockSkew() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockStability() {
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date getTimestamp() {
		return new Date();
	}

	public void idleWait() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date getCurrentDate() {
		return new Date();
	}
}
