/*
 * An Android activity that sets its layout on creation and offers static helpers, including main.
 * Each helper ignores args and prints one decoded string. It also has a Date factory for the
 * current time.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, which Android requires.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_kcknye4);
    }

    public Date currentInstant() {
        // Each call captures the current time in a new Date.
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void main(String[] args) {
        // Can also run as a plain Java entry point, apart from the Android lifecycle.
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
