/*
 * Android screen that shows one layout from onCreate; its other methods throw wrapped exceptions,
 * print decoded text, run empty loops or return a new Date on each call, with no shared state.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopProbeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity must call through to the superclass onCreate, or the framework throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_oeoejd3);
	}
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public void spinWait() {
    for (int i = 0; i < 10; i++) {}
}
public void pauseLoop() {
    for (int i = 0; i < 10; i++) {}
}
public Date timestampNow() {
    // A new Date on each call captures the time of that call.
    return new Date();
}
public Date sampleDate() {
    return new Date();
}
}
