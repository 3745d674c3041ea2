/*
 * An Android activity that inflates its layout in onCreate and offers standalone helpers: four
 * static print methods, two methods that throw wrapped exceptions, and one that returns the
 * current date. Because the print methods are static, they work without an activity instance.
 */
package com.jalterel.daping.btdsytb45;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Calling super first is required by the Activity lifecycle; otherwise Android raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_btdsytb45_activity_jvdfug6);
    }

    public java.util.Date getRecordedDate() {
        // A fresh Date is created for the call instant and is never stored.
        return new java.util.Date();
    }

    public void throwWrappedNotice() {
        // The Exception created here becomes the cause of the thrown RuntimeException, so
        // getCause() recovers it.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printTrace(String[] buffer) {
        // buffer is ignored, so every call prints the same text whatever array is passed.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedAlert() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFooter(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMarker(String[] buffer) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
