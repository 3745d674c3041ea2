/*
 * Android screen that sets its layout in onCreate and holds two clock probes printing one of three
 * decoded lines. It also has an always-throwing method, three getters that each return the call
 * time and a ten-step counter.
 */
package com.jalterel.daping.vcfrinc65;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class TimestampActivity extends Activity {
    public void compareTimestamps() {
        long start = System.currentTimeMillis();
        // If the system clock is set back between this read and start, say from 5000 to 4990, this
        // branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareLatency() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_mwxubd3);
    }

    public void throwTimeout() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public java.util.Date getInstallDate() {
        return new java.util.Date();
    }

    public java.util.Date getModifiedDate() {
        return new java.util.Date();
    }

    /**
     * Like the other getters, it returns the current time rather than any stored expiry.
     */
    public java.util.Date getExpiryDate() {
        return new java.util.Date();
    }

    public void countTicks() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
