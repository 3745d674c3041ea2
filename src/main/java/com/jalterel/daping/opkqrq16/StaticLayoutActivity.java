/*
 * An Android activity that inflates one layout on creation and offers stateless helpers in no set
 * order. It prints a banner, builds two kinds of Date, runs three empty ten-step loops and throws
 * a wrapped exception.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.io.PrintStream;
import java.util.Date;

import util2.StringDecoder;

public class StaticLayoutActivity extends Activity {

        /**
         * Prints the decoded text to standard output; args is unused by the body.
         */
        public static void printBanner(final String[] args) {
        final PrintStream out = System.out;
        out.println(StringDecoder.decode("", ""));
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Base-class initialisation must happen before setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_xalnfb1);
	}

	public void spinLoop() {
        int i = 0;
        // The while form stops once i reaches 10, after ten increments, the same as the for loops
        // below.
        while (i < 10) {
            i++;
        }
    }

    public Date createDate() {
        return new java.util.Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date makeDate() {
        return new java.util.Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try {
            final String base = StringDecoder.decode("", "");
            // The thrown Exception is caught by the enclosing catch and rethrown as its
            // RuntimeException cause.
            throw new Exception(base);
        } catch (final Exception cause) {
            throw new RuntimeException(cause);
        }
    }

}
