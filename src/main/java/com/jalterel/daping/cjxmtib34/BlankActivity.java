/*
 * An Android screen that shows one layout in onCreate and also carries several independent
 * helpers. One returns a fresh Date. Some read the system clock twice and print one of three
 * decoded messages according to how the readings compare. Some run empty counted loops, and a
 * static method prints one decoded line. No fields are shared and no helper calls another, so they
 * can be called in any order.
 */
package com.jalterel.daping.cjxmtib34;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen's only layout, after the superclass setup; nothing else in this
        // class touches the views it creates.
        setContentView(R.layout.wef_com_jalterel_daping_cjxmtib34_activity_zjseme4);
    }

    /**
     * Each call builds a new Date holding the wall-clock time at that moment, so callers never
     * share one mutable instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void reportClockOrder() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so the second reading is smaller only if the
        // clock is set back between the two calls; both readings often land in the same
        // millisecond, which selects the middle branch.
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinWait() {
        // The body is empty, so the method only counts i from 0 to 9 and returns with no visible
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void reportClockDrift() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * argv is never read; the decoded string is printed to standard output followed by a line
     * separator.
     */
    public static void printBanner(String[] argv) {
        String line = StringDecoder.decode("", "");
        System.out.println(line);
    }

    public void reportClockTick() {
        long startMillis = System.currentTimeMillis();
        long currentMillis = System.currentTimeMillis();
        if (currentMillis < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (currentMillis == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
