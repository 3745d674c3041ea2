/*
 * Android screen that inflates its layout on creation and carries helpers: two clock comparisons,
 * three static printers writing a decoded string to standard output, a wrapped-exception thrower
 * and a method returning a new Date. No fields are declared, so each method works only on locals.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class NoticeActivity extends Activity
{
    public void checkClockTime()
    {
        // Each branch condition re-reads the clock, so the middle test can see a different time
        // from the first; a baseline of 500 with reads of 500 and 500 prints from the middle
        // branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == now)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped()
    {
        try
        {
            throw new java.lang.Exception(StringDecoder.decode("", ""));
        }
        catch (java.lang.Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_obdjuh7);
    }

    public Date currentDate()
    { return new Date(); }

    public void checkClockTimeTwo()
    {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == now)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Static and ignores args, so it can be called without an instance, and args may be null.
     */
    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }
}
