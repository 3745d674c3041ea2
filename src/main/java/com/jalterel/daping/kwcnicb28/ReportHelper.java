/*
 * Plain class with no fields: static printers write a decoded string to standard output, instance
 * methods return a new Date or run an empty ten-step loop, and throwWrapped never returns
 * normally.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class ReportHelper
{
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

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }

    /**
     * A new Date on each call, so callers can mutate it freely.
     */
    public Date currentDate()
    { return new Date(); }

    public void spinLoopTwo()
    { for (int i = 0; i < 10; i++); }

    public Date currentDateTwo()
    { return new Date(); }
}
