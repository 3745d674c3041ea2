/*
 * An Android screen that, once created, inflates one layout and holds no fields. Four methods each
 * return a new Date taken at call time, two run a ten-step empty loop, and a static method prints
 * one line.
 */
package com.jalterel.daping.display;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must precede setContentView so the activity is fully initialised first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qblrci8_activity_wfqyxc2);
    }

    /**
     * Ignores args, so any array or null works.
     */
    public static void printMessage(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten empty iterations, no effect on state.
     */
    public void spinDelay() {
    	for(int i=0; i<10; i++){}
    }

    /**
     * Date reflects the wall clock at call time.
     */
    public Date currentDate() {
    	return new Date();
    }

    public Date newTimestamp() {
    	return new Date();
    }

    public void idleWait() {
    	for(int i=0; i<10; i++){}
    }

    public Date sampleDate() {
    	return new Date();
    }

    public Date timestampNow() {
    	return new Date();
    }
}
