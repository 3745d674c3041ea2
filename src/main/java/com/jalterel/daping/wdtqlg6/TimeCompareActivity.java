/*
 * An activity that inflates its layout on creation and holds independent helpers: two clock
 * comparisons printing one of three lines, a method that always throws unchecked, a static printer
 * and three factories for the current Date.
 */
package com.jalterel.daping.wdtqlg6;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimeCompareActivity extends Activity {
    public void compareSystemTime() {
        long systemTime0 = System.currentTimeMillis();
        // This is a three-way choice by clock: an earlier reading prints the first line, the same
        // millisecond the second, and a later reading the third. Every test takes a fresh reading.
        if (System.currentTimeMillis() < systemTime0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == systemTime0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // The catch wraps this at once, so callers get a RuntimeException carrying it as its
            // cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception errorName7) {
            throw new RuntimeException(errorName7);
        }
    }

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wef_com_jalterel_daping_wdtqlg6_activity_nmdhoa0);
	}

    public void logTimeOrder() {
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateNow() {
        // Date() stores the time of construction, so two calls can differ by milliseconds.
        Date dateRight = new Date();
        return dateRight;
    }

    public Date createDateStamp() {
        Date dateLeft = new Date();
        return dateLeft;
    }

    public Date createDateExtra() {
        Date dateF = new Date();
        return dateF;
    }
}
