/*
 * An activity that, on creation, calls through to the framework and then inflates its layout
 * resource. The other methods are standalone and onCreate does not call them. They are a static
 * printer, a Date getter, three empty ten-pass loops, a three-way clock comparison, and a method
 * that always throws a wrapped exception.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PlaceholderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first. Android fails the activity if super.onCreate is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_lqzzvg6);
    }
/**
 * args is ignored, so the printed line is the same for any input, including null.
 */
static   public  void  printMessage(String[]   args )
    {
        System.out .println (StringDecoder.decode( "", ""));
    }
public Date  getCurrentDate( )     {
        return  new  Date();
    }
/**
 * The loop counts to ten and does nothing else; busyWait and spinWait below are the same.
 */
public  void idleLoop()  {
    for (int i = 0;i < 10;i++)  {
    }
}    public     void   busyWait()      {   for (int i = 0;i < 10;i++) {        }
       }
public void spinWait() {
    for (int i = 0;i < 10;i++)  {
    }
}
    // Reads the clock twice and prints a message depending on how it moved
    public void printTimeComparison() {
        // This is the baseline. The == test takes a third reading instead of reusing the second.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * This method always throws. A RuntimeException carries the checked Exception as its cause, so
     * callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
