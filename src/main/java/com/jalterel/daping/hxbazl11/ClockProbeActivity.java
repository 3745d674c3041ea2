/*
 * Android screen that only shows a layout in onCreate; its other members are independent helpers
 * that throw a wrapped exception, print decoded messages from clock comparisons, return new Date
 * objects or loop without effect.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockProbeActivity extends Activity {
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires this superclass call, and the framework throws if an override omits
		// it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_iwfmsb1);
	}
public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void checkClockForward() {
    long timestamp = System.currentTimeMillis();
    if (System.currentTimeMillis() < timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else {
        System.out.println(StringDecoder.decode("", ""));
    }
}
/**
 * The args array is never read, so the method prints the same decoded text whatever is passed.
 */
public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public Date currentDate() {
    return new Date();
}
public void spinWait() {
    for (int i = 0; i < 10; i++) {}
}
public Date sampleDate() {
    return new Date();
}
}
