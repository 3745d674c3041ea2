/*
 * Defines an Android screen whose onCreate only installs its layout. Next to it sit callable
 * helpers: one prints a message chosen by comparing clock readings, five always throw a
 * RuntimeException wrapping a checked Exception, and one returns the current Date. The helpers use
 * no activity state, so they work the same before or after onCreate.
 */
package com.jalterel.daping.bfjvldb29;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Rxeqcb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its own creation steps first; the platform fails the
        // launch if an override skips this call. Only after that is the layout set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_rxeqcb1);
    }

    public void logTimeComparison() {
        long startTime = System.currentTimeMillis();
        // The clock is read again for each test, so all three outcomes are possible; the first one
        // occurs only when the wall clock steps back between the two reads.
        if (System.currentTimeMillis() < startTime) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedException() {
        try {
            // Thrown and caught within the same method, then rethrown unchecked, so callers cannot
            // handle it as a checked Exception and must catch RuntimeException and inspect
            // getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwNestedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void throwChainedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
