/*
 * Plain class with no fields whose methods compare successive clock readings, return new Date
 * objects or run an empty ten-step loop; they depend on nothing but the system clock.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class TimeUtils
{
    public void checkClockTime()
    {
        // A start of 3000 with re-reads of 3000 then 3002 skips both the earlier and equal
        // branches and prints from the last one.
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

    public Date currentDate()
    { return new Date(); }

    public Date currentDateTwo()
    { return new Date(); }

    public Date currentDateThree()
    { return new Date(); }

    public void checkClockTimeTwo()
    {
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

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }

    /**
     * Each Date captures the time at construction, so two calls may differ by a few milliseconds.
     */
    public Date currentDateFour()
    { return new Date(); }
}
