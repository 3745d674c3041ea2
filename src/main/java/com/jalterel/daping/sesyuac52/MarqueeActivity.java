/*
 * Android activity that inflates one layout when created and carries independent helpers: four
 * static printers of decoded messages, two loops that count to ten doing nothing else, and one
 * method that always throws. No fields are kept, so nothing depends on call order.
 */
package com.jalterel.daping.sesyuac52;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class MarqueeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_sesyuac52_activity_xvhbyb1);
    }

    public void holdCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printMarquee(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printOutro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTicker(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedMishap() {
        try {
            // Wrapping the checked Exception lets the method throw without declaring it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
