/*
 * Android Activity whose onCreate sets one layout, plus static printers that each emit a decoded
 * line and instance methods that read the clock. None of them share state, so they may be called
 * in any order.
 */
package com.jalterel.daping.mhfjboc66;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateStubActivity extends Activity {
    public static void printBanner(String[] flow) {
        // The output does not depend on the array, so null or an empty array prints the same line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] flow) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date nowDate() {
        // Each call builds a new Date holding the current time, so a caller that mutates it
        // affects no other caller.
        return (new Date());
    }

    public void checkClockSkew() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == reference) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_mhfjboc66_activity_cchqrh7);
    }

    public java.util.Date currentTimestamp() {
        return (new Date());
    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public static void printHeader(String[] flow) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
