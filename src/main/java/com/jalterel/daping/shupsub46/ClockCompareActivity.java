/*
 * An Activity that shows one layout and also has methods that sample the wall clock and print the
 * result of StringDecoder.decode. Each compare method reads System.currentTimeMillis up to three
 * times and prints from one of three branches depending on how the later readings relate to the
 * first. There are no fields, so the methods share no state and can be called in any order, before
 * or after onCreate.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockCompareActivity extends Activity {

    /**
     * The first reading is kept as start and a second is compared against it. If the second is not
     * earlier, the else-if takes a third, separate reading. For example, with start=1000 and a
     * second read of 1000, a third read of 1000 takes the middle branch and 1001 takes the last.
     */
    public void compareClockOne() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows system time, not a monotonic counter, so this branch can run
        // if the clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void compareClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void compareClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void compareClockFour() {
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
     * Static entry point that prints one decoded string; it does not read args or create the
     * Activity.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new Date from the current time, so callers never share an instance.
     */
    public Date currentDate() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the content view is set; the framework
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_mkhcba0);
    }

    /**
     * Same three-way clock check as compareClockOne, with fresh readings on each call.
     */
    public void compareClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
}
