/*
 * An Android screen that shows its layout on creation. Three instance methods always fail with a
 * RuntimeException whose cause is a checked Exception carrying a decoded message. Two static
 * methods print one decoded line each, and two loops do no work.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Uamyve4Activity extends Activity {

    /**
     * Catching the checked Exception and wrapping it lets this method throw without a throws
     * clause. The original remains available through getCause.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwNestedFailure.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_uamyve4);
    }

    /**
     * The args parameter is not read.
     */
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        // Ten iterations, i from 0 to 9, with an empty body.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
