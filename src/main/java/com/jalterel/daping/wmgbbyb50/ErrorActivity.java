/*
 * An Android screen that shows one layout on creation. Three methods always throw unchecked
 * exceptions. One prints one of three lines from a clock comparison, and one prints a line. One
 * returns the current time, and one runs an empty loop. None of these is called from onCreate, and
 * no state is kept.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ErrorActivity extends Activity {

    /**
     * Never returns normally. The checked Exception is caught and passed as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public void raiseFault()  {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue()  {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition takes its own reading. A saved 6000 with rereads of 6000 and 6001 reaches the
     * else branch.
     */
    public void checkClockStep() {
        long checkPointOne = System.currentTimeMillis();

        // True only if the wall clock goes backwards between reads.
        if (System.currentTimeMillis() < checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == checkPointOne) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * super.onCreate must come before setContentView, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_bdlhmh7);
    }

    /**
     * Static, and ignores args.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns a new Date.
     */
    public Date currentDate() {
        return new Date();
    }

    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }
}
