/*
 * Activity that inflates its layout in onCreate and holds unrelated stateless helpers: two clock
 * comparisons that print a decoded message, two methods returning a new Date, two static methods
 * printing a decoded message, and an empty loop.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Vbvxsf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_vbvxsf5);
    }

    public void checkTimeSkew() {
        long epoch = System.currentTimeMillis();
        // Each condition calls currentTimeMillis anew: with epoch 5000, reads of 5000 and 5000
        // print the equal-case message, while reads of 5000 and 5002 print the last one.
        if (System.currentTimeMillis() < epoch) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == epoch) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public Date currentDateTime() { return new java.util.Date(); }

    public void checkTimeOrder() {
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == epoch) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public static void runDemo(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public static void main(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public void idleLoop() {
        // Ten iterations with an empty body; the loop changes no state.
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateAlt() { return new java.util.Date(); }
}
