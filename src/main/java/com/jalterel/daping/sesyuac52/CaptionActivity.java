/*
 * Android activity that shows one layout when created and carries standalone helpers that share no
 * state: a clock comparison printing one of three decoded messages, methods that always throw
 * unchecked exceptions, counting loops and static printers.
 */
package com.jalterel.daping.sesyuac52;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sesyuac52_activity_uetfwe4);
    }

    public void reportElapsedTime() {
        long snapA = System.currentTimeMillis();
        // The clock is read again for each test, so with snapA 1000, reads of 1000 then 1001 reach
        // the last branch; the first branch runs only if the wall clock was set back between
        // reads.
        if (System.currentTimeMillis() < snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedAlert() {
        try {
            // The exception is caught at once and rethrown wrapped, so callers always get a
            // RuntimeException and need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
