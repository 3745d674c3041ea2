/*
 * An Android screen that shows one layout when created. Two methods always throw unchecked
 * exceptions, one prints a line, and four return the current time. No state is kept.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity extends Activity {

    /**
     * Never returns. The checked Exception is wrapped as the cause of a RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Calls super.onCreate first, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance)
;        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_fouhcd3);
    }

    public void raiseFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * The args array is not read.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a separate Date.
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

    public Date snapshotDate() {
        return new Date();
    }

}
