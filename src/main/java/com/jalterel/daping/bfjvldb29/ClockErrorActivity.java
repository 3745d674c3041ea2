/*
 * An Android screen that inflates one layout on creation, plus stateless helpers that can be
 * called in any order. Two of them sort a fresh clock reading against an earlier one and print one
 * decoded line for the branch taken. Two always throw a wrapped exception, one counts to ten, and
 * two return the current date.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockErrorActivity extends Activity {
    public void watchClockDrift() {
        // Readings come from the wall clock, which can be set back, so all three branches are
        // reachable. Each test reads the clock again.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_iyrlte4);
    }

    public void throwPlainError() {
        try {
            // The catch turns the checked exception into an unchecked one, so the method always
            // ends by throwing a RuntimeException with the original as its cause.
            if (true) throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNestedFailure() {
        try {
            if (true) throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date bootDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }
}
