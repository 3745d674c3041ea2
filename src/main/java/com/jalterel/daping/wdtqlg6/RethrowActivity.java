/*
 * An activity that inflates its layout on creation, plus two methods that always throw a wrapped
 * exception, a clock comparison, a static printer, a ten-step loop and two factories returning the
 * current Date. The helpers are independent of each other.
 */
package com.jalterel.daping.wdtqlg6;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class RethrowActivity extends Activity {
    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception wrap5) {
            throw new RuntimeException(wrap5);
        }
    }

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		// Android requires this super call; without it the activity fails to start.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_miojof5);
	}

    public void throwException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught8) {
            throw new RuntimeException(caught8);
        }
    }

    public void compareTime() {
        long startTime = System.currentTimeMillis();
        // If the readings fall in the same millisecond the middle branch prints; a later reading
        // takes the last branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSample(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitTen() {
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
    }

    public Date createDateOne() {
        Date date0 = new Date();
        return date0;
    }

    public Date createDateTwo() {
        // Each call makes a new instance, so changing one returned Date does not affect another.
        Date dateR = new Date();
        return dateR;
    }
}
