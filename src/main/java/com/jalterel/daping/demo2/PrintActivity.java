/*
 * Android activity that inflates one layout and offers four static printers, along with a
 * clock-order check, a Date factory, and a method that always throws. Each printer ignores args
 * and writes the result of StringDecoder.decode to standard output.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PrintActivity extends Activity {

    /**
     * Each comparison takes its own reading, so the equality branch is tested against a reading
     * taken after the less-than test.
     */
    public void compareClockTicks() {
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println(StringDecoder.decode("", ""));

        } else if (System.currentTimeMillis() == ts1) {

            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));


        }
    }



    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }


    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }



    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception built just above.
     */
    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_qssgki8);

    }

}
