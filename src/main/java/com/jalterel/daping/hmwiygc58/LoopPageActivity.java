/*
 * An Android screen that inflates one layout when created. It also offers two static printers of
 * decoded text and five empty ten-step loops, none of which touch the activity or each other.
 */
package com.jalterel.daping.hmwiygc58;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class LoopPageActivity extends Activity {
    /**
     * super.onCreate runs before setContentView, as Android requires, so the layout is set on an
     * initialised activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_hmwiygc58_activity_ecjwud3);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The loop body is empty, so the method returns after ten counter steps with no observable
     * effect.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayTwice() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayThrice() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelayFifth() {
        for (int i = 0; i < 10; i++) {}
    }
}
