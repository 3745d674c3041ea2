/*
 * Android screen that inflates its layout on creation; other members compare clock readings, print
 * a decoded string, return a new Date, loop ten times with empty bodies, or throw a wrapped
 * exception, and no state links them.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class SpinLoopActivity extends Activity
{
    public void checkClockTime()
    {
        // Both branch tests read the clock anew instead of reusing one second value, so the equal
        // case needs both reads to match start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == start)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_egdsfc2);
    }

    public static void printFooter(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate()
    { return new Date(); }

    /**
     * The loop variable stays local; nothing is returned or changed.
     */
    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }

    public void spinLoopTwo()
    { for (int i = 0; i < 10; i++); }

    public void spinLoopThree()
    { for (int i = 0; i < 10; i++); }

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
}
