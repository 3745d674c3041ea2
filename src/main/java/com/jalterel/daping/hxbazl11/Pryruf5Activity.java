/*
 * An Android screen whose onCreate shows its own layout. Its remaining methods are independent of
 * one another: one always throws an unchecked exception, two compare successive clock reads and
 * print a decoded message, one returns the current Date, and three loops run ten empty iterations.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Pryruf5Activity extends Activity {

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers get an unchecked failure whose cause carries the decoded
     * message.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so the Activity is set up before its content view is
        // attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_pryruf5);
    }

    /**
     * Prints one of three messages: later, equal or earlier. The earlier case is possible only if
     * the wall clock is set back between the two reads.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Identical logic to checkClockOrder.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        // Ten passes with an empty body; nothing is computed.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
