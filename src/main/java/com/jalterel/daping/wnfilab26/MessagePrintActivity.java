/*
 * An Android activity that shows its layout, with a clock-skew check, four static printers that
 * each print one decoded line, and two methods that return the current time.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class MessagePrintActivity extends Activity {
    /**
     * Of the two or three clock reads, only a read earlier than startMillis selects the first
     * message.
     */
    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_pcgaei8);
    }

    /**
     * Static, so it can be called without creating the activity.
     */
    public static void printFirstMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printThirdMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFourthMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Like currentDate, builds a fresh Date on each call.
     */
    public Date todayDate() {
        return new Date();
    }
}
