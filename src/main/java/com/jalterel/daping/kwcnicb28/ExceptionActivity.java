/*
 * Android screen that inflates its layout on creation; three methods each raise an unchecked
 * exception wrapping a checked one, and the rest compare clock readings, print a decoded string,
 * return a new Date or spin an empty loop.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionActivity extends Activity
{
    /**
     * Callers get a RuntimeException whose getCause() is the checked Exception carrying the
     * decoded message; no path returns normally.
     */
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

    public void throwWrappedThree()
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

    public void throwWrappedTwo()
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
        // Called first so the framework's setup runs before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_mamhtj9);
    }

    public void checkClockTime()
    {
        // Later readings usually equal this one or exceed it, so the equal branch is taken when
        // every read lands in the same millisecond.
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

    public Date currentDate()
    { return new Date(); }

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }
}
