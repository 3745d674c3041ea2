/*
 * Android screen that inflates its layout on creation and adds helpers: two clock comparisons, two
 * static printers for a decoded string, two methods returning a new Date, and an empty ten-step
 * loop. Nothing is stored in fields, so the helpers can run in any order.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimerActivity extends Activity
{
    public void checkClockTime()
    {
        long __time = System.currentTimeMillis();
        // Readings come from the wall clock, which can jump; a jump back between this read and the
        // next one selects the first branch.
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

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Framework setup runs first, then the layout inflates into the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_pkhlme4);
    }

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate()
    { return new Date(); }

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }

    public Date currentDateTwo()
    { return new Date(); }
}
