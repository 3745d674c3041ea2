/*
 * Android screen that inflates its layout in onCreate, with an always-throwing method, a static
 * title printer, three ten-step counting loops, and start and end getters that each return the
 * time of the call.
 */
package com.jalterel.daping.vcfrinc65;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ScheduleActivity extends Activity {
    public void throwIllegalFault() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_jpgpnc2);
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void tickLoop() {
        // The loop runs exactly ten times and i stays local, so it leaves no effect behind.
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void repeatLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void scanLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public java.util.Date getStartDate() {
        return new java.util.Date();
    }

    /**
     * Returns a new Date on each call.
     */
    public java.util.Date getEndDate() {
        return new java.util.Date();
    }
}
