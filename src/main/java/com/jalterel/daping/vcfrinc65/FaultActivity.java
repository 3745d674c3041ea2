/*
 * Android screen that sets its layout on creation and carries two always-throwing methods, a
 * static log printer, three loops that count to ten and a launch-date getter returning the current
 * time.
 */
package com.jalterel.daping.vcfrinc65;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class FaultActivity extends Activity {
    public void throwIoFault() {
        // The decoded message rides in the cause of the RuntimeException, so the checked type
        // needs no throws clause.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwSyncFault() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_klyneg6);
    }

    public static void printLog(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void stepLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * Returns a new Date on each call.
     */
    public java.util.Date getLaunchDate() {
        return new java.util.Date();
    }

    public void cycleLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
