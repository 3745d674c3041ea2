/*
 * An Android screen that inflates one layout on creation and keeps no fields. Four methods each
 * run a ten-step loop with an empty body, one returns a fresh Date, one compares repeated
 * wall-clock readings and prints one line, and a static method prints a line without an instance.
 */
package com.jalterel.daping.display;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qblrci8_activity_pvsseh7);
    }

    /**
     * Counts i from 0 to 9 and changes nothing.
     */
    public void burnCycles() {
    	for(int i=0; i<10; i++){}
    }

    /**
     * Returns a new Date at call time.
     */
    public Date currentDate() {
    	return new Date();
    }

    /**
     * Does not read args, so null is accepted.
     */
    public static void printMessage(final String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each test reads the clock again, so the branch depends on when each read lands.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) // clock moved back
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) // clock unchanged
            System.out.println(StringDecoder.decode("", ""));
        else // clock moved forward
            System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same empty ten-step loop as burnCycles.
     */
    public void spinDelay() {
    	for(int i=0; i<10; i++){}
    }

    public void idleWait() {
    	for(int i=0; i<10; i++){}
    }

    /**
     * Also ten empty iterations.
     */
    public void countLoop() {
    	for(int i=0; i<10; i++){}
    }
}
