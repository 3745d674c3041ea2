package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Qdjmjf5Activity extends Activity {

    public void measureClockDrift() {
        long begin = System.currentTimeMillis();
        // A later reading below begin happens only if the wall clock is set back. With a steady
        // clock, the next test takes another reading, which may already have moved past begin.
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is forwarded to the superclass, which the platform requires, before the
        // layout is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_qdjmjf5);
    }

    public void failWrapped() {
        try {
            // The Exception is caught right away and rethrown as the cause of a RuntimeException,
            // so the method never completes normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void traceClockSkew() {
        long mark = System.currentTimeMillis();
        // Same three-reading pattern as measureClockDrift: mark, one reading for the "earlier"
        // test and another for the "equal" test.
        if (System.currentTimeMillis() < mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == mark) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSettingsNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseCycles() {
        for (int j = 0; j < 10; j++) {
            continue;
        }
    }

    public Date currentTimestamp() {
        // A fresh Date per call, set to the time of construction.
        final Date nowTime = new java.util.Date();
        return nowTime;
    }

}
