/*
 * An activity that inflates its layout on creation. It adds two identical clock comparisons that
 * each print one of three lines, a static printer, and four methods that each return a new Date
 * for the current moment. No state is shared.
 */
package com.jalterel.daping.wdtqlg6;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimeOrderActivity extends Activity {
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_kkjufb1);
	}

    public void printTimeOrder() {
        long startTime = System.currentTimeMillis();
        // A reading taken after startTime is normally equal or greater, so the first branch prints
        // only if the system clock is set back between the two calls.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void printTimeCheck() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printDemo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // new Date() captures System.currentTimeMillis() at construction.
        Date dateX = new Date();
        return dateX;
    }

    public Date createDate() {
        Date dateB = new Date();
        return dateB;
    }

    public Date timestamp() {
        Date dateD = new Date();
        return dateD;
    }

    public Date nowDate() {
        Date dateA = new Date();
        return dateA;
    }
}
