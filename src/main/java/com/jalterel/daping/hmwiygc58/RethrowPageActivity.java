/*
 * An Android screen that inflates one layout on creation. Three methods always throw a
 * RuntimeException wrapping a checked exception, two run empty loops, and two return a new Date
 * for the moment of the call. No fields link them.
 */
package com.jalterel.daping.hmwiygc58;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class RethrowPageActivity extends Activity {

    /**
     * The throw is caught at once and wrapped, so a caller gets an unchecked exception whose cause
     * holds the decoded message.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsRuntimeTwice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * super.onCreate must come first, because Android raises an error for activities that skip it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hmwiygc58_activity_dgkthj9);
    }
    public void rethrowAsRuntimeThrice() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinDelayTwice() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Nothing records a start time, so this returns the moment of the call, the same as
     * getCurrentDate.
     */
    public Date getStartDate() {
        return new Date();
    }
}
