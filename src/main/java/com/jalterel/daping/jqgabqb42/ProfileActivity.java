/*
 * An Android screen that sets its layout in onCreate and offers five getters, each returning a
 * newly built Date. It also has one method that always throws an unchecked wrapper and a static
 * printer.
 */
package com.jalterel.daping.jqgabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ProfileActivity extends Activity {


    /**
     * The Date getters all allocate per call, so no two calls return the same object.
     */
    public Date profileDateOne() {
        return new Date();
    }


    public Date profileDateTwo() {
        return new Date();
    }

    public Date profileDateThree() {
        return new Date();
    }

    public Date profileDateFour() {
        return new Date();
    }

    public Date profileDateFive() {
        return new Date();
    }

    /**
     * The caller always gets RuntimeException, with the original as its cause.
     */
    public void throwProfileError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The superclass call comes before setContentView, as Android requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_jtwybh7);
    }

    /**
     * strArr is unused, so any array or null is accepted.
     */
    public static void printProfileBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
