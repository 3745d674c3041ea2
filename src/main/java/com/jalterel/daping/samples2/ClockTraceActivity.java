/*
 * An Android activity whose onCreate only calls the superclass and sets its layout. Its other
 * public methods are independent helpers that return new Dates, run an empty loop, or compare
 * clock readings and print one decoded message. No fields are kept, so the helpers can run in any
 * order.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockTraceActivity extends Activity {

    public Date dateAtEnd() {
        return new Date();
    }

    public Date dateSample() {
        return new Date();
    }

   public void spinLoop() {
       for (int i = 0; i < 10; i++) {
           // do nothing
       }
    }

   public void traceClock() {
        // begin is read once and each branch test takes a new reading, so the equal branch is
        // reached only if both later reads match begin.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date dateStart() {
        return new Date();
    }

   public void checkClockDrift() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called here, or Android throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_smpvge4);
    }

}
