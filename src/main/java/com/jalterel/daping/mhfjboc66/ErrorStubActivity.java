/*
 * Android Activity that sets its layout in onCreate and also exposes three throwing methods, two
 * static printers and two Date accessors. These helpers touch no activity state, so they do not
 * depend on the lifecycle.
 */
package com.jalterel.daping.mhfjboc66;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorStubActivity extends Activity {
    public static void printStatus(String[] function) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentTimestamp() {
        // Returns a new Date per call, fixed at the moment of the call.
        return (new Date());
    }

    public void raiseNestedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives savedInstanceState, which is null on a first launch and non-null
        // when the activity is recreated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_mhfjboc66_activity_axhiba0);
    }

    public void raiseChainedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] function) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
