/*
 * Android screen that inflates its layout on creation; its helpers print a decoded string to
 * standard output, wrap a checked exception in an unchecked one, compare clock readings, or return
 * a new Date, with no shared state.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PrintActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_fjiqkb1);
    }

    public static void printFooter(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The catch covers any Exception thrown in the try, including one raised by the decode call
     * itself, which then becomes the wrapped cause.
     */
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

    public void checkClockTime()
    {
        // If the clock reads 2000 here and 1999 on the next read, as after a backwards time
        // adjustment, the first branch prints.
        long __time = System.currentTimeMillis();
        if (System.currentTimeMillis() < __time)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == __time)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate()
    { return new Date(); }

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
