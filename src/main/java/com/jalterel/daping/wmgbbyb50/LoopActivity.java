/*
 * An Android screen that shows one layout when created. One method always throws an unchecked
 * exception, and one prints a line. Two return the current time, and three run empty loops. No
 * state is kept, and onCreate calls none of them.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopActivity extends Activity {

    /**
     * super.onCreate must run before setContentView, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance)
;        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_eatsli8);
    }

    /**
     * Always throws. The checked Exception becomes the cause of the RuntimeException.
     */
    public void raiseProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Static, and ignores args.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Neither sleeps nor yields the thread.
     */
    public void spinWait() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public Date timestampNow() {
        return new Date();
    }

    public void settleDelay() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public void idleWait() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

}
