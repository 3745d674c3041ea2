/*
 * An Android activity that only sets its layout in onCreate; three methods each throw a
 * RuntimeException wrapping a checked Exception, two run ten empty iterations, and two return the
 * current Date.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorWrapActivity extends Activity {

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Date timeDate() {
        return new Date();
    }

    public void throwError() {
        try {
            // This method never returns normally: the catch wraps this checked Exception, or an
            // unchecked exception from decode, in a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void wrapError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class, so a renamed or deleted layout breaks
        // the build rather than failing here at run time.
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_ufnnvi8);
    }

    public Date dateOne() {
        return new Date();
    }

}
