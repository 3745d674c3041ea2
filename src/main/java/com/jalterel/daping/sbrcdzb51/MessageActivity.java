/*
 * An Android activity with a clock-order report, static print helpers with main, and two Date
 * factories; onCreate only sets the layout. Each static helper ignores its args array and prints
 * what StringDecoder.decode returns for its own literals.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class MessageActivity extends Activity {

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // With t0 = 40, a reading of 39 prints here; that needs the wall clock to move backwards
        // between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            // Takes a fresh reading rather than reusing the previous one, so a tick since t0 sends
            // control to the else branch.
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and inflates the layout named by the generated R id.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_odiqrg6);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public Date currentInstant() {
        // Returns a new Date for the current time, like currentTimestamp.
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }
}
