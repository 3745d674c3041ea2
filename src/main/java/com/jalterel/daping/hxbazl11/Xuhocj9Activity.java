/*
 * An Android screen that inflates its layout in onCreate and carries helpers with no shared state.
 * One helper always throws an unchecked exception, one compares two clock reads, two static
 * printers each output a decoded line, one loop is empty, and two methods each return a new
 * current Date.
 */
package com.jalterel.daping.hxbazl11;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Xuhocj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the Activity is ready before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hxbazl11_activity_xuhocj9);
    }

    /**
     * Never returns normally; the checked Exception becomes the cause of the RuntimeException that
     * is thrown.
     */
    public void throwWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equal branch is typical when both reads land in the same millisecond. The earlier branch
     * needs the wall clock to be set back.
     */
    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Both static printers ignore args.
     */
    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDate() {
        // A new Date is created per call.
        return new Date();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }
}
