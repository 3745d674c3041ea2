/*
 * An Activity that inflates its layout in onCreate and adds helpers: a wall-clock comparison that
 * prints one of three decoded lines, a method that throws a wrapped exception, a static printer
 * and four loops that each count ten passes with empty bodies. The helpers use only local
 * variables, so they do not depend on the Activity having been created.
 */
package com.jalterel.daping.uwgqqlb37;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class IdleLoopActivity extends Activity {
    public void checkTickDrift() {
        // originAt is compared with two separate later reads. A backward jump in wall time gives
        // the first branch, a read still equal to originAt gives the second, and anything later
        // gives the last.
        long originAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < originAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == originAt) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithCause() {
        // Any Exception in the try, including one from decoding the message, is rethrown as a
        // RuntimeException carrying it as the cause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must be called first, or the framework throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_uwgqqlb37_activity_kjzedf5);
	}

public static void printClosingLine(String[] ss) {
        // Prints one decoded line without reading ss.
        System.out.println(StringDecoder.decode("", ""));
    }

public void stallCycles() {
        // Counts ticker from 0 to 9 with an empty body.
        for (int ticker = 0; ticker < 10; ticker++) {
            // empty by design
        }
    }

public void haltLoop() {
        for (int stall = 0; stall < 10; stall++) {
            // empty by design
        }
    }

public void waitShortly() {
        for (int halt = 0; halt < 10; halt++) {
            // empty by design
        }
    }

public void spinTicks() {
        for (int shortWait = 0; shortWait < 10; shortWait++) {
            // empty by design
        }
    }

}
