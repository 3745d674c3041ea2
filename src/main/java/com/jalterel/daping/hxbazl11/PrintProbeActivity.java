/*
 * Android screen that sets one layout in onCreate; four static methods each print decoded text and
 * ignore their args, one method throws a wrapped exception and two return new Date objects.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PrintProbeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_iuzeni8);
	}
public void throwWrapped() {
    try {
        // decode runs inside the try, so its failures are wrapped as well.
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Static, so it can be called without an Activity instance; args is not read.
 */
public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public Date sampleDate() {
    return new Date();
}
public Date timestampNow() {
    return new Date();
}
}
