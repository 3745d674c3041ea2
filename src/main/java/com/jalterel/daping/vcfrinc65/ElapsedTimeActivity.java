/*
 * Android screen that sets its layout in onCreate and carries independent helpers: two clock
 * probes that print one of three decoded lines, a method that always throws, two static printers
 * that ignore their arguments, and two loops that count to ten.
 */
package com.jalterel.daping.vcfrinc65;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ElapsedTimeActivity extends Activity {
    public void throwRuntimeFault() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Three separate clock reads are made: start, one for the less-than test and, only if that
     * test fails, one for the equality test.
     */
    public void compareElapsed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * super.onCreate must be called or Android throws SuperNotCalledException; it runs first so
     * the base activity is set up before the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_vcfrinc65_activity_iretle4);
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopIterations() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void loopPasses() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
