/*
 * Android activity that inflates one layout when created; now, currentDate and today each return a
 * fresh Date of the current moment, while raiseError always throws unchecked.
 */
package com.jalterel.daping.pages;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_tjdzmm12_activity_cannla0);
    }

    /**
     * Wraps the checked Exception as a RuntimeException's cause, so it never returns normally.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date now() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like spin, ten iterations with an empty body and no effect.
     */
    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date today() {
        Date now = new Date();
        return now;
    }
}
