/*
 * An Android screen that inflates its layout in onCreate. It also carries five clock-comparison
 * printers, a static printer and a ten-step counting loop. None of these helpers touches the view
 * or any field, so they work whether or not onCreate has run.
 */
package com.jalterel.daping.jqgabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class DetailActivity extends Activity {

    /**
     * super.onCreate must run first, since Android rejects an Activity whose onCreate skips the
     * superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this screen's content. Views in it can be
        // looked up only after this line.
        setContentView(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_mlcdti8);
    }

    /**
     * With t1 = 2000, a second read of 2000 and a third of 2000 select the middle branch.
     */
    public void checkDetailClockOne() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Every readout after t1 is fresh, so a clock tick between the two tests moves the outcome
     * from the middle branch to the last.
     */
    public void checkDetailClockTwo() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The first branch is reachable only if system time is adjusted backwards between reads.
     */
    public void checkDetailClockThree() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints in branch order: earlier, equal, then later readings relative to t1.
     */
    public void checkDetailOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Uses millisecond resolution, so fast calls usually land in the equal branch unless a tick
     * boundary falls between reads.
     */
    public void checkDetailTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * strArr is not read; the static method needs no Activity instance.
     */
    public static void printDetailBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * A long counter runs ten increments from 0 to maxv, so it cannot overflow.
     */
    public void spinDetailLoop() {
        long count = 0;
        final long maxv = 10;
        while (count < maxv) {
            count++;
        }
    }

}
