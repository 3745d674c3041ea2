/*
 * Shows one layout and carries helper methods that compare clock readings, spin a fixed loop,
 * throw a wrapped exception or return the current date. No helper is called from onCreate and they
 * share no fields, so each stands alone and call order does not matter.
 */
package com.jalterel.daping.hinjahb33;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockSkewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call first; without it the activity fails with an
		// exception when launched.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hinjahb33_activity_hgztbe4);
	}

public void checkTimeSkew() {
        // Each later comparison takes a new reading: a start of 1000 with reads of 1000 and then
        // 1001 fails both tests and prints the last message.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void spinDelay() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception exception) {
            // Wrapping turns the checked exception into an unchecked one, so every call ends by
            // throwing, with the original kept as the cause.
            throw new RuntimeException(exception);
        }
    }

public Date currentDate() {
        return new Date();
    }

public void checkTimeOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void checkTimeDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public Date lastSyncDate() {
        return new Date();
    }

}
