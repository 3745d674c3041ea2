/*
 * An Android screen whose only setup shows one layout. The other methods keep no state. Two throw
 * an unchecked exception, one prints one of three lines from a clock comparison, one prints a
 * line, and three return the current time.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {

    /**
     * Always ends by throwing. The checked Exception is wrapped as the cause of a RuntimeException
     * so no throws clause is needed.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public void raiseAlert() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * The saved reading is compared with two separate rereads. With 4000 saved, rereads of 4000
     * then 4001 print the else line.
     */
    public void checkClockSkew() {
        long checkPointOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Calls super.onCreate first, as Activity requires, before setting the content view.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_bpozwa0);
    }

    /**
     * Ignores args, so a null or empty array is fine.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

}
