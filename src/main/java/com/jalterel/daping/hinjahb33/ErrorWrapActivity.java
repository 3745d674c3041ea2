/*
 * Shows one layout and holds three methods that differ only in the name of the caught variable.
 * Each builds a checked exception with a decoded message and rethrows it wrapped in a
 * RuntimeException. A static printer, two ten-step loops and a date getter round it out.
 */
package com.jalterel.daping.hinjahb33;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorWrapActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hinjahb33_activity_evwzof5);
	}

public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public void busyWait() {
        // The counter stops at 10 and the body only continues, so the method returns with nothing
        // changed.
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public Date currentDate() {
        return new Date();
    }

public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

public void pause() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

}
