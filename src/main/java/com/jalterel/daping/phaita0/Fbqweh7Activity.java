/*
 * Sets its own layout when Android creates it. Its other methods do not use the view: a
 * current-Date getter, an empty loop, two methods that always throw a wrapped RuntimeException,
 * two static printers, and a clock comparison that prints one of three decoded lines.
 */
package com.jalterel.daping.phaita0;

import com.jalterel.daping.R;

public class Fbqweh7Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // This call must stay first, because the framework requires the superclass onCreate before
        // the activity continues its setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_fbqweh7);
    }

    public java.util.Date getCurrentTime() {
        return new java.util.Date();
    }

    public void pauseCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedError() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void triggerFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void watchClock() {
        long t1 = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads makes this comparison true.
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }
}
