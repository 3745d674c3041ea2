/*
 * Activity that shows its layout on creation and holds helpers with no shared state: two clock
 * comparisons print a decoded message, two methods return the current time as a new Date, and
 * three always throw a RuntimeException wrapping a decoded message.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Tutrga0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called before the view is set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_tutrga0);
    }

    public void checkTimeSkew() {
        long baseline = System.currentTimeMillis();
        // The equal branch needs a third clock read that matches baseline; if time ticks between
        // reads, control falls to the else print.
        if (System.currentTimeMillis() < baseline) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == baseline) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public Date timestamp() { return new Date(); }

    public void rethrowError() {
        // Callers see a RuntimeException, and getCause() returns the Exception that carries the
        // decoded message.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void rethrowFailure() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwChained() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDate() { return new Date(); }

    public void checkTimeOrder() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == baseline) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }
}
