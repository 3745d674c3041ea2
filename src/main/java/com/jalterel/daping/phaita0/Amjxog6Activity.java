/*
 * Shows a fixed layout when Android creates the activity. The other methods share no fields and
 * never touch the views: two empty loops, a current-Date getter, a static printer, and three
 * methods that compare clock readings and print one of three decoded lines.
 */
package com.jalterel.daping.phaita0;

import com.jalterel.daping.R;

public class Amjxog6Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_amjxog6);
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public java.util.Date getNowDate() {
        return new java.util.Date();
    }

    public void reportClock() {
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back after t1 was read.
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void auditClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
