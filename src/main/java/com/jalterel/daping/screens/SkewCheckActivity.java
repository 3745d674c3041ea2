/*
 * Android activity that inflates one layout in onCreate. It also exposes three identical throw
 * helpers, static print helpers and counting loops, each drawing its text from
 * StringDecoder.decode.
 */
package com.jalterel.daping.screens;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class SkewCheckActivity extends Activity {
    private static final String DEC_KEY = "";
    private static final String DEC_CT = "";

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; leaving it out makes the activity fail at start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfmjhhc59_activity_vnegbc2);
    }

    /**
     * Third copy of the wrap-and-throw body; all three always throw a RuntimeException.
     */
    public void failWithWrappedError() {
        try {
            throw new Exception(StringDecoder.decode(DEC_KEY, DEC_CT));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        // Static, so it can be called without an activity instance.
        System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(DEC_KEY, DEC_CT));
    }

    public void waitCycles() {
        int cycle = 0;
        while (cycle < 10) { cycle = cycle + 1; }
    }

    public void pauseBriefly() {
        int tick = 0;
        // Ten increments of a local, with no effect outside the method.
        while (tick < 10) { tick = tick + 1; }
    }
}
