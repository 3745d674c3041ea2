/*
 * Android activity that inflates one layout and offers stateless helpers: three that each return a
 * new Date, a clock-order check, a counting loop, a method that always throws, and a static
 * printer.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateSnapshotActivity extends Activity {



    /**
     * Counts from zero until the counter reaches ten, taking ten passes, and keeps no result.
     */
    public void spinLoop(){
        int i=0;while (i<10){i++;}
    }



    public void compareClockTicks() {
        long signature1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < signature1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == signature1) {
            System.out.println(StringDecoder.decode("", ""));

        } else {
            System.out.println(StringDecoder.decode("", ""));

        }
    }


    public Date newDate() {
        Date dateObj = new Date();
        return dateObj;
    }


    public Date currentDate() {
        Date date = new Date();
        return date;
    }


    public Date snapshotDate() {
        Date signature = new Date();
        return signature;
    }


    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause and the method never returns normally.
     */
    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_qjbycc2);

    }

}
