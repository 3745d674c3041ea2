/*
 * An Android Activity that shows one layout when created. It also holds helpers with no shared
 * state: a wall-clock comparison that prints a decoded line chosen by one of three branches, three
 * static printers that ignore their arguments, and three methods that each return a new Date.
 */
package com.jalterel.daping.lfhelt19;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {
    public void checkClockOrder() {
        long deadline = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a change to the system time between reads
        // can make this first branch true.
        if (System.currentTimeMillis() < deadline) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == deadline) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity throws SuperNotCalledException if onCreate returns without this call, which
        // also hands the saved Bundle on for state restoration.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_lfhelt19_activity_isqhwe4);
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }
}
