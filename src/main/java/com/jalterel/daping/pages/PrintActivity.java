/*
 * Android activity that inflates one layout when created; its static printers each write a single
 * decoded line and ignore their arguments, raiseError and throwError always throw unchecked, and
 * spin does nothing.
 */
package com.jalterel.daping.pages;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class PrintActivity extends Activity {

    /**
     * The checked Exception is wrapped as the cause of a RuntimeException, so the method never
     * returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_tjdzmm12_activity_majgke4);
    }

    /**
     * Static, so it runs without an activity instance; args is not read.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
