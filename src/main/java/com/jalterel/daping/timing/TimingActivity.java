/*
 * Android screen that loads a fixed layout in onCreate and offers helpers: three methods that
 * always throw an unchecked exception, two that print a message chosen by comparing clock reads,
 * and two that return a new Date for the current instant. The helpers share no state with each
 * other or with onCreate.
 */
package com.jalterel.daping.timing;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

public class TimingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup before the layout is set; if it were skipped, the framework
        // would throw.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_jalterel_daping_drtlbkb36_activity_prgosf5);
    }

    public void raiseFailure() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison() {
        long x = System.currentTimeMillis();

        // The first test catches a clock that moved backwards between reads, which
        // currentTimeMillis allows because it follows adjustable wall-clock time.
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

    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    public void logTimeCheck() {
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

    public Date getNow() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as raiseFailure: the thrown Exception becomes the cause of the RuntimeException that
     * leaves the method.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
