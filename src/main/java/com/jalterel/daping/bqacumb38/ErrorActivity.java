/*
 * Android activity that inflates one layout when it is created. It carries unrelated helpers: a
 * clock-order printer, three throw-and-wrap methods, two static StringDecoder printers and a
 * ten-pass loop. The wrap methods always end in a RuntimeException whose cause is the caught
 * checked Exception. None of the helpers touches the activity's view or state.
 */
package com.jalterel.daping.bqacumb38;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ErrorActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bqacumb38_activity_vlnpmg6);
    }

    public void printClockOrder() {
        // start is taken once and each condition takes its own later reading, so the three
        // outcomes are earlier than, in the same millisecond as, or later than start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            // As in throwWrapped and failWrapped, the inner Exception never escapes unwrapped; a
            // caller that catches the RuntimeException can read it back through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        // The loop body is empty; it runs exactly ten passes, with i going from 0 to 9, and has no
        // side effects.
        for (int i = 0; i < 10; i++) {

        }
    }
}
