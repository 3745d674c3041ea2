/*
 * An Android screen that shows one layout when created. Four methods always throw an unchecked
 * exception that wraps a checked one, and two static methods print a line. One runs an empty loop.
 * None of these runs from onCreate, and no state is kept.
 */
package com.jalterel.daping.wmgbbyb50;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class FailingActivity extends Activity {

    /**
     * Always throws. The checked Exception becomes the cause of the RuntimeException, so no throws
     * clause is needed.
     */
    public void raiseError()  {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls super.onCreate first, as Activity requires, then inflates the layout.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance)
;        setContentView(R.layout.wef_com_jalterel_daping_wmgbbyb50_activity_lxregg6);
    }

    public void raiseGlitch() {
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

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * The args array is not read, so null or empty input is fine.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Neither sleeps nor yields the thread.
     */
    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }
}
