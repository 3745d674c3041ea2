/*
 * An Android activity whose onCreate only calls through to the framework and shows one layout
 * resource. The other public methods are standalone: neither onCreate nor any other method here
 * calls them. Three of them sample System.currentTimeMillis and print one of three messages built
 * by StringDecoder.decode. One always throws a wrapped exception, one returns the current Date,
 * and two run empty ten-pass loops. The class declares no fields, so calls share no state and may
 * come in any order.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BlankActivity extends Activity {
    // Reads the clock twice and prints a message depending on how it moved
public      void      printTimeComparison()              {
        // This first reading is the baseline. Each later test reads the clock again, so the ==
        // test sees a third reading, not the one the < test saw. Example: baseline 1000, second
        // read 1000 (not less), third read 1001 (not equal), so the last branch prints.
        long          m          =           System.currentTimeMillis();
                       // System.currentTimeMillis is wall-clock time, so it can step backwards
                       // when the system time is set; that is the only way this branch is entered.
                       if      (System.currentTimeMillis() <  m)        {
       System.out.println(StringDecoder.decode("", ""));
 }
        else      if            (System.currentTimeMillis() == m)           {
              System.out.println(StringDecoder.decode("", ""));
          } else        {
System.out.println(StringDecoder.decode("", "" ));
                  }
      }
               /**
                * Same three-way test as printTimeComparison, with its own baseline. The methods do
                * not share a reading, so they can print different branches even when called back
                * to back.
                */
               public           void                   printClockState()      {
                long omega        =            System.currentTimeMillis();
        if      (System.currentTimeMillis() <    omega)  {
          System.out.println(StringDecoder.decode("", ""));
                }   else if         (System.currentTimeMillis() == omega)    {
        System.out.println(StringDecoder.decode("", ""));
 }                            else                {
System.out.println(StringDecoder.decode("", ""));
 }
    }
/**
 * A third copy of the clock test. The result depends only on how the clock moves during this call.
 */
public     void         printClockDrift()        {
long  current_time            = System.currentTimeMillis();
        if         (System.currentTimeMillis()   <  current_time)     {
                    System.out.println(StringDecoder.decode("", ""));
                 } else    if                          (System.currentTimeMillis()  ==    current_time)          {
System.out.println(StringDecoder.decode("", ""))     ;
 } else {
System.out.println(StringDecoder.decode("", ""))  ;
          }
         }
       /**
        * This method always ends by throwing. The checked Exception is caught at once and rethrown
        * as an unchecked RuntimeException whose getCause() is that Exception, so callers need no
        * throws clause.
        */
       public                void throwWrapped()  {
                 try    {
                        throw    new     Exception(
     StringDecoder.decode("", ""));
}    catch   (Exception     e)    {
          throw  new  RuntimeException( e);
 }
    }
           /**
            * Each call returns a new Date set to the moment of the call, at millisecond precision.
            */
           public Date getCurrentDate()                 {
         return new Date();
                }
       /**
        * Counts i from 0 to 9 with an empty body and returns nothing, so it has no observable
        * effect.
        */
       public   void idleLoop()     {
    for   (int i  =0; i  <10; i++) {
       }
 }
public void busyWait()     {
    for (     int i = 0;  i <     10;  i++)  {
       }
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before the activity sets up its view; leaving it out
        // makes the activity fail to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_stetjj9);
    }
}
