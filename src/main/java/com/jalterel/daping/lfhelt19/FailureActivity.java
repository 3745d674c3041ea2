/*
 * An Android Activity that sets its layout on creation and otherwise holds independent helpers
 * with no fields. These are a wall-clock comparison that prints a decoded line from one of three
 * branches, two methods that always throw a wrapped exception, a static printer, a Date factory
 * and two ten-step loops.
 */
package com.jalterel.daping.lfhelt19;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class FailureActivity extends Activity {
    public void compareClockTicks() {
        long startMs = System.currentTimeMillis();
        // The saved value is compared with new readings. The wall clock can move backwards after a
        // time adjustment, so all three branches are reachable.
        if (System.currentTimeMillis() < startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_lfhelt19_activity_kfkqdf5);
    }

    public void throwFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date holding the time at that moment, to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
