/*
 * Android screen whose onCreate sets its layout. It also has four raise methods, each of which
 * throws a RuntimeException wrapping a checked Exception on every call. currentDate returns a new
 * Date, and two loops run ten empty iterations; none of these share state.
 */
package com.jalterel.daping.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class FailureScreenActivity extends Activity {
    public void raiseFailure() {
        try {
            // The message comes from StringDecoder.decode. Catching and wrapping the exception
            // lets the method avoid declaring a checked exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as this screen's content; it runs only after the
        // superclass setup.
        setContentView(R.layout.wef_com_jalterel_daping_iuvbre4_activity_sbduyi8);
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
