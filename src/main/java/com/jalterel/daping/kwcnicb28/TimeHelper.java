/*
 * Plain class with no fields: methods return a new Date, print a decoded string, throw a
 * RuntimeException wrapping a checked one, compare successive clock readings, or run an empty
 * loop.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class TimeHelper
{
    public Date currentDate()
    { return new Date(); }

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateTwo()
    { return new Date(); }

    /**
     * The wrapped cause keeps the decoded message, reachable through getCause().getMessage().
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

    public Date currentDateThree()
    { return new Date(); }

    public void checkClockTime()
    {
        // Millisecond baseline for the comparisons below; the earlier-than branch needs the system
        // clock to step back.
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

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }
}
