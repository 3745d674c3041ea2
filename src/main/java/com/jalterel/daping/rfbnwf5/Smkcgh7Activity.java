package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Smkcgh7Activity extends Activity {

    public void checkTickLag() {
        long scheduleTime = System.currentTimeMillis();
        // Each test calls currentTimeMillis again. For example, if scheduleTime is 2000 and both
        // later calls return 2000, the equal branch prints; if the second returns 2001, the last
        // branch prints instead.
        if (System.currentTimeMillis() < scheduleTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == scheduleTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run for the platform to accept the activity; the saved state is
        // passed on unchanged.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_smkcgh7);
    }

    public void failWithWrapper() {
        try {
            // Any Exception here, including one from decode, is wrapped below, so callers see only
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTickDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWaitCycles() {
        // Ten empty iterations; pauseRounds and delayCycles do the same.
        for (int j = 0; j < 10; j++) {
            continue;
        }
    }

    public void pauseRounds() {
        for (int k = 0; k < 10; k++) {
            continue;
        }
    }

    public Date makeDateSnapshot() {
        // Returns a new Date on every call.
        Date snapDate = new java.util.Date();
        return snapDate;
    }

    public void delayCycles() {
        for (int loopCount = 0; loopCount < 10; loopCount++) {
            continue;
        }
    }

}
