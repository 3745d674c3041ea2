/*
 * An activity whose onCreate calls through to the framework and sets one layout. Onto it are
 * attached independent methods that onCreate does not use: three three-way clock comparisons, a
 * static printer, a wrap-and-throw method, an empty ten-pass loop and a Date getter. The clock
 * methods each take their own baseline and print exactly one line per call. No fields exist, so
 * nothing carries over between calls.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StubActivity     extends Activity  {
        // Reads the clock twice and prints a message depending on how it moved
        public              void                  printTimeComparison()                         {
       // This is the baseline. The later tests read the clock again each time. Example: baseline
       // 2000, second read 2000, third read 2000 prints the middle branch.
       long date    =            System.currentTimeMillis();
                     // Only a backwards jump of the wall clock makes this comparison true.
                     if            (System.currentTimeMillis() <                  date)  {
System.out.println(StringDecoder.decode("", ""));
        } else       if      (System.currentTimeMillis()          ==       date)  {
             System.out.println(StringDecoder.decode("", ""));
 }
          else             {
          System.out.println(StringDecoder.decode("", ""));
        }
    }
/**
 * This method always throws. The checked Exception is caught and wrapped as the cause of an
 * unchecked RuntimeException.
 */
public void      throwWrapped() {
try  {
throw   new  Exception(StringDecoder.decode("", ""));
} catch            (Exception    e)  {
      throw         new                   RuntimeException(e);
              }
      }
@Override
public void onCreate(Bundle savedInstanceState) {
    // Must run before setContentView; Android fails the activity if super.onCreate is not called.
    super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_wgizzb1);
    }

                    /**
                     * Same logic as printTimeComparison, with a separate baseline. Two
                     * back-to-back calls may take different branches.
                     */
                    public        void     printClockState()    {
                   long speed  =    System.currentTimeMillis();
                        if            (System.currentTimeMillis()  <   speed)    {
   System.out.println(StringDecoder.decode("", ""));
  }  else  if         (System.currentTimeMillis()  == speed)     {
    System.out.println(StringDecoder.decode("", ""));
    } else   {
  System.out.println(StringDecoder.decode("", ""));
      }
   }
         /**
          * Another independent copy of the three-way test. The branch depends only on clock
          * movement within this call.
          */
         public              void   printClockDrift()       {
                  long cameras      =  System.currentTimeMillis              ();
               if     (System.currentTimeMillis()  <      cameras)                             {
   System.out.println(StringDecoder.decode("", ""))                      ;
        } else if  (System.currentTimeMillis()  ==               cameras)  {
                  System.out.println(StringDecoder.decode("", ""));
                       }  else  {
   System.out.println(StringDecoder.decode("", ""));
 }
       }
/**
 * This static method does not read args; null or an empty array prints the same line.
 */
public static void printMessage(String[] args)  {
 System.out.println(StringDecoder.decode("", ""     ));
 }
 /**
  * Ten empty iterations with no effect.
  */
 public void   idleLoop()   {
                      for  (int i = 0;i < 10; i++)  {
             }
 }
/**
 * Returns a new Date holding the time of the call.
 */
public   Date      getTimestamp()   {
  return new Date();
  }
         }
