/*
 * Android activity that sets one layout on creation; its remaining methods share no state: one
 * always throws, one compares clock readings and prints a decoded message, one static method
 * prints, two return the current time and two loop ten times with no work.
 */
package com.jalterel.daping.ahuigqc68;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ahuigqc68_activity_rmeqnd3);
    }
    public void raiseWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        // With before=5000, a second read of 4999 prints the first message; a read of 5000 moves
        // on to the equality test, which takes yet another reading.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void pauseBriefly() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getTimestamp() {
        return new Date();
    }
    public void spinWait() {
        for (int i = 0 ; i < 10 ; i++) {
            ;
        }
    }
}
