/*
 * An Android activity whose onCreate sets a layout, plus three wrapped-exception throwers, a
 * static decoded-text printer and three empty loops. Only onCreate is tied to the activity
 * lifecycle; the rest hold no state.
 */
package com.jalterel.daping.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class WrappedErrorActivity extends Activity {
    /**
     * Always ends with a RuntimeException whose cause is the checked Exception created here, which
     * carries a decoded message.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the platform set up the activity before its content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_unbkyvb47_activity_wyozca0);
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printExceptionNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleStart() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleMiddle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
