/*
 * Sets its layout on creation and adds helpers that do not use the view: a current-Date getter,
 * two methods that always throw, three ten-iteration empty loops and a static printer.
 */
package com.jalterel.daping.phaita0;

import com.jalterel.daping.R;

public class Gbbbff5Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_gbbbff5);
    }

    public java.util.Date getLaunchDate() {
        return new java.util.Date();
    }

    public void rethrowChecked() {
        try {
            // The thrown Exception never leaves the method unwrapped; callers see only the
            // RuntimeException, which holds it as the cause.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void stallLoop() {
        // The loop counter is local, so nothing carries over between calls.
        for (int i = 0; i < 10; i++) {}
    }

    public static void printStatus(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
