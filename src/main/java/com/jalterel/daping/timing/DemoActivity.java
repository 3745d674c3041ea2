/*
 * Android screen that shows a fixed layout once created, plus helpers that print messages, compare
 * clock reads, always throw, or loop without effect; onCreate calls none of the helpers, and no
 * fields are shared.
 */
package com.jalterel.daping.timing;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

public class DemoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws if an Activity subclass skips super.onCreate, so it runs before the
        // layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_uevvhh7);
    }

    /**
     * args is not read; the method only prints the value returned by util2.StringDecoder.decode.
     */
    public static void printDemoHeader(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public static void printDemoNotice(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public void logDemoTime() {
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    public static void printDemoFooter(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public void spinDemoLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause.
     */
    public void raiseDemoFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDemoCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
