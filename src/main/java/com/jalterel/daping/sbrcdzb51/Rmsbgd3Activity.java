/*
 * Activity that shows one layout on creation and also carries unrelated helpers with no shared
 * state: two static methods print a decoded message, three methods compare clock readings and
 * print one of three decoded messages, one always throws, and one loops.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Rmsbgd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set, because Android requires the
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_rmsbgd3);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void logTimeState() {
        long start = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock moved backwards, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == start) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public static void main(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public void compareClock() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == p) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public static void runDemo(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public void compareTimes() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == reference) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }
}
