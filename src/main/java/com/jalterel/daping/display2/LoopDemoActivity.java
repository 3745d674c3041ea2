/*
 * An Android screen that inflates its layout in onCreate; its other methods keep no state. Five
 * run an empty ten-step loop, one returns a new Date for the moment of the call, and a static one
 * prints a decoded message.
 */
package com.jalterel.daping.display2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopDemoActivity extends Activity {

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the platform requires, before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_rrnfbv21_activity_zfbyye4);
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {}
    }

}
