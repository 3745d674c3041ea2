/*
 * Activity that sets its layout in onCreate and offers stateless helpers: three methods each throw
 * a checked Exception and rethrow it wrapped in a RuntimeException, two static methods each print
 * a decoded line, and two return the current time as a Date.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

/**
 * Android Activity for the project
 */
public class ThrowingActivity extends Activity {

    public void throwWrapped() {
        try {
            // Catching locally means callers get an unchecked RuntimeException and need no throws
            // clause; the original is kept as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_atxljb1);
    }

    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * printMessage and printNotice print without reading their array argument.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] msg) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * getCurrentDate and getTimestamp each build a new Date at the moment of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
