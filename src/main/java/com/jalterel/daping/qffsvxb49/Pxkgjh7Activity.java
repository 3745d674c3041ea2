/*
 * Defines an Android Activity whose onCreate shows its own layout. The other methods are
 * independent of that lifecycle and of each other: one always throws, two compare clock readings
 * and print, and the rest are counting loops and Date factories.
 */
package com.jalterel.daping.qffsvxb49;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Pxkgjh7Activity extends Activity {


    /**
     * Never returns normally. The checked Exception thrown inside is caught at once and rethrown
     * as a RuntimeException, so callers need no throws clause and can reach the first exception
     * through getCause.
     */
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);   // Convert to runtime exception and throw
        }
    }

    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        // Each condition takes a fresh clock reading. With start 1000, a first read of 1000 and a
        // second of 1001, neither backward nor equal holds and the last branch prints.
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set, since Activity requires the superclass
        // call and throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qffsvxb49_activity_pxkgjh7);
    }

    public void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {   // Clock jumped backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {   // No time elapsed
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a distinct Date, so results from separate calls are different objects even
     * when their times match.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void pauseLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
