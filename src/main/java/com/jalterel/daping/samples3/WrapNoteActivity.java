/*
 * An Android activity that sets its layout on creation and also carries two methods that throw a
 * RuntimeException wrapping a checked one, two static printers of decoded text and three empty
 * loops.
 */
package com.jalterel.daping.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class WrapNoteActivity extends Activity {
    /**
     * Catching its own Exception and rethrowing it wrapped turns a checked exception into an
     * unchecked one, so callers declare nothing.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_unbkyvb47_activity_yhjhfh7);
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWrapA(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWrapB(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten iterations, no effect.
     */
    public void idleFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
