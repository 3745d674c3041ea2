/*
 * An activity that sets one layout on creation, prints decoded menu text and returns the current
 * time through five date getters that share no state.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class MenuActivity extends Activity {
	/**
	 * Any exception thrown by decode is caught and wrapped too, so callers always receive a
	 * RuntimeException.
	 */
	public void rethrowWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_qhtuzi8);
	}

	public static void printMenuText(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	/**
	 * Returns a new Date for each call; changing it does not affect later results.
	 */
	public Date getOrderDate() {
		Date d = new Date();
		return d;
	}

	public Date getShippingDate() {
		Date d = new Date();
		return d;
	}

	public Date getDueDate() {
		Date d = new Date();
		return d;
	}

	public Date getClosingDate() {
		Date d = new Date();
		return d;
	}

	public Date getOpeningDate() {
		Date d = new Date();
		return d;
	}
}
