/*
 * Displays its own layout when created and carries helpers that are independent of it: a clock
 * comparison that prints decoded text, a method that throws a wrapped exception, two empty loops,
 * a current-date getter, and two static printers that ignore their arguments.
 */
package com.jalterel.daping.phaita0;

import com.jalterel.daping.R;

public class Auwkcc2Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_auwkcc2);
    }

    public void throwWrapped() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so the method always ends by throwing and needs no throws clause.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void reportClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public java.util.Date getStartDate() {
        return new java.util.Date();
    }

    /**
     * The args array is never read, so a null array causes no failure here.
     */
    public static void printNotice(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printWarning(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }
}
