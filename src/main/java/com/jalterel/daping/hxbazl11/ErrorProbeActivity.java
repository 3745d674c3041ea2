/*
 * Android screen that only sets its layout in onCreate; the other members are standalone helpers
 * for clock comparison, wrapped exceptions, decoded printing and new Date values, and they share
 * no fields.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorProbeActivity extends Activity {
public void checkClockForward() {
    long timestamp = System.currentTimeMillis();
    // With a first read of 1000 and a second read of 1000 this branch is skipped; a third read
    // then decides between the equal and the later message.
    if (System.currentTimeMillis() < timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == timestamp) {
        System.out.println(StringDecoder.decode("", ""));
    } else {
        System.out.println(StringDecoder.decode("", ""));
    }
}
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated and attached here, after super.onCreate has run.
		setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_jrdeka0);
	}
public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public Date currentDate() {
    return new Date();
}
public Date sampleDate() {
    return new Date();
}
}
