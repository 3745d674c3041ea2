/*
 * Android screen that sets a fixed layout on creation and also holds helpers that run only when
 * called: three clock-comparison printers with identical logic, a static printer, a Date getter,
 * an empty loop and a method that always throws. It holds no fields, so the helpers' results do
 * not depend on activity state or call order.
 */
package com.jalterel.daping.timing;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the framework rejects an activity whose onCreate
        // skips it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_yopiji8);
    }

    public void logSettingsTime() {
        long x = System.currentTimeMillis();

        // Up to two clock reads follow x. A backward clock step picks this branch and an unchanged
        // millisecond picks the next one. Anything else falls to the else, including a tie here
        // followed by a tick before the second read.
        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    public Date getSettingsDate() {
        Date date = new Date();
        return date;
    }

    public static void printSettingsMessage(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public void compareSettingsTime() {
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    /**
     * Ten iterations with an empty body; nothing is computed or stored.
     */
    public void spinSettings() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkSettingsTime() {
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    public void raiseSettingsFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
