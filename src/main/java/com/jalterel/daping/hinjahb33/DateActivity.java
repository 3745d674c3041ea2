/*
 * Shows one layout and carries standalone helpers: a clock-order check that prints one of three
 * decoded lines, a wrapped-exception thrower, a static printer, a ten-step loop and three getters
 * that each return a fresh Date for the current instant.
 */
package com.jalterel.daping.hinjahb33;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_hinjahb33_activity_pdqadc2);
	}

public void checkTimeOrder() {
        // Up to two more clock reads follow. A reading below this one means the wall clock moved
        // back, since this clock can be adjusted.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

public void throwWrapped() {
        try {
            // Anything of type Exception raised while building the message, or by this throw
            // itself, is caught and wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public void spinDelay() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public Date currentDate() {
        return new Date();
    }

public Date lastSyncDate() {
        return new Date();
    }

public Date nowDate() {
        return new Date();
    }

}
