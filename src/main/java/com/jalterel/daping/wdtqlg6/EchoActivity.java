/*
 * An activity that inflates its layout on creation and carries standalone helpers: a method that
 * always throws unchecked, a clock comparison that prints one of three lines, static printers, a
 * date factory and two ten-step counting loops. None of them shares state.
 */
package com.jalterel.daping.wdtqlg6;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class EchoActivity extends Activity {
    public void throwAsRuntime() {
        try {
            // The catch below always runs and wraps this checked exception, so callers need no
            // throws clause; getCause() returns it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception outErr9) {
            throw new RuntimeException(outErr9);
        }
    }

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_objrzi8);
	}

    public void printTimeState() {
        long timeLeft = System.currentTimeMillis();
        // Each test reads the clock again and compares that later reading with the first one. The
        // first branch is taken only if the wall clock was set back in between.
        if (System.currentTimeMillis() < timeLeft) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeLeft) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printEcho(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWorld(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        int cur = 0;
        while (cur < 10) {
            cur = cur + 1;
        }
    }

    public Date createDateInstance() {
        Date variableX = new Date();
        return variableX;
    }

    public void waitCounter() {
        int idx8 = 0;
        while (idx8 < 10) {
            idx8 = idx8 + 1;
        }
    }
}
