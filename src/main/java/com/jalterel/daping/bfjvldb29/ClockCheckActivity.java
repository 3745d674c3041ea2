/*
 * An Android screen that shows one fixed layout when it is created. Its other public methods share
 * no fields and need no call order. Four of them take one clock reading, sort later readings into
 * earlier, same-millisecond or later, and print one decoded line for the branch taken. One always
 * throws a wrapped exception, a static method prints a decoded line, and one returns the current
 * date.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {
    /**
     * Each comparison takes its own fresh reading. With before = 1000, a second read of 1000 skips
     * the first branch, and a third read of 1001 then fails the equality test, so the last line
     * prints. The first branch runs only if the wall clock is set back between reads.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTimes() {
        long b = System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == b) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDelta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping this call makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_ahnldh7);
    }

    public void throwWrappedException() {
        try {
            // This always throws: the checked Exception is caught at once and rethrown inside a
            // RuntimeException, so callers need no throws clause and can reach the original
            // through getCause().
            if (true) throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void traceClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String info[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Each call builds a new Date holding the moment of the call.
        return new Date();
    }
}
