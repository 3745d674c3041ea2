/*
 * Android screen that inflates its layout on creation, plus helpers that always throw, print a
 * decoded line or return a new Date for the current instant; none of them touch the activity's
 * state.
 */
package com.jalterel.daping.vcfrinc65;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class DateInfoActivity extends Activity {
    public void triggerError() {
        // Wrapping the checked Exception in a RuntimeException lets the method skip a throws
        // clause, and callers reach the decoded message through getCause().
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_ablyrf5);
    }

    public void throwStartupError() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printMessage(String[] s) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    public java.util.Date getCreationDate() {
        return new java.util.Date();
    }

    public java.util.Date getRefreshDate() {
        return new java.util.Date();
    }
}
