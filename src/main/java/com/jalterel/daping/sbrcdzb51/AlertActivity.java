/*
 * An Android activity that shows one layout when created and also carries static print helpers, a
 * three-way clock-order report and a method that always throws. Each print helper, and main,
 * ignores its args array and prints whatever StringDecoder.decode returns for its two literals. No
 * member reads or writes an instance field, so the methods can be called in any order.
 */
package com.jalterel.daping.sbrcdzb51;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class AlertActivity extends Activity {

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which every onCreate override must call; the layout id comes
        // from the generated R class.
        setContentView(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_lgzoch7);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void reportClockSkew() {
        long t0 = System.currentTimeMillis();
        // t0 is read once, and this test reads the clock again, so it holds only if the wall clock
        // was set back between the two reads. The else-if takes a third reading, so the equality
        // test does not reuse the second one.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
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

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "",
                ""
            ));
        } catch (Exception exception) {
            // Wrapping the checked Exception means the method needs no throws clause; callers
            // always get a RuntimeException whose getCause() is that Exception.
            throw new RuntimeException(exception);
        }
    }
}
