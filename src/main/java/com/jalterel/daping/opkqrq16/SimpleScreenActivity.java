/*
 * An Android activity that shows one layout from onCreate and keeps unrelated helpers with no
 * shared state. There are three static printers, a Date factory, a clock comparison that prints
 * one of three messages, and two ten-step empty loops.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.io.PrintStream;
import java.util.Date;

import util2.StringDecoder;

public class SimpleScreenActivity extends Activity {

        /**
         * printLine, printMessage and printBanner have the same body; each writes the decoded text
         * to System.out and ignores args.
         */
        public static void printLine(final String[] args) {
        final PrintStream out = System.out;
        out.println(StringDecoder.decode("", ""));
    }

        public static void printMessage(final String[] args) {
        final PrintStream out = System.out;
        out.println(StringDecoder.decode("", ""));
    }

        public static void printBanner(final String[] args) {
        final PrintStream out = System.out;
        out.println(StringDecoder.decode("", ""));
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass setup runs first, as the framework requires, before the layout is
		// attached.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_ttvpsa0);
	}

	public void spinLoop() {
        // i goes from 0 to 9 and the loop ends after ten passes with no side effect.
        for (int i = 0; i < 10; i++) {}
    }

    public Date createDate() {
        return new java.util.Date();
    }

    public void logClockOrder() {
        // cx1 is a baseline reading, and each branch test takes a fresh reading to compare with
        // it. Less means the clock went backwards, equal means the same millisecond, and greater
        // (the usual case) prints msg3.
        final long cx1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < cx1) {
            final String msg1 = StringDecoder.decode("", "");
            System.out.println(msg1);
        } else if (System.currentTimeMillis() == cx1) {
            final String msg2 = StringDecoder.decode("", "");
            System.out.println(msg2);
        } else {
            final String msg3 = StringDecoder.decode("", "");
            System.out.println(msg3);
        }
    }

    public void idleLoop() {
        // Same empty ten-pass loop as spinLoop.
        for (int i = 0; i < 10; i++) {}
    }

}
