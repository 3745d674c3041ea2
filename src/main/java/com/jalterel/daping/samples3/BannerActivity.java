/*
 * An Android activity that shows its layout on creation and carries separate helpers that print
 * decoded text to standard output, compare clock readings, or return the current time as a Date.
 * No fields are shared, so the helpers can run in any order.
 */
package com.jalterel.daping.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BannerActivity extends Activity {
    /**
     * Stores one clock reading, then takes a fresh reading for each test: a later reading below it
     * prints the first message, an equal one prints the second, and otherwise the third prints.
     */
    public void checkClockOffsetNow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the platform's setup before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_unbkyvb47_activity_qhqmyd3);
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }
}
