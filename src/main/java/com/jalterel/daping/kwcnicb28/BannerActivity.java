/*
 * Android screen that shows one layout when created; its other public methods print a decoded
 * string to standard output, return a new Date, or run an empty ten-step loop, sharing no state.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BannerActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base Activity must be set up before the layout is inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_hwxbra0);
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

    public Date currentDateTwo()
    { return new Date(); }

    public void spinLoopOne()
    { for (int i = 0; i < 10; i++); }

    public void spinLoopTwo()
    { for (int i = 0; i < 10; i++); }

    public void spinLoopThree()
    { for (int i = 0; i < 10; i++); }
}
