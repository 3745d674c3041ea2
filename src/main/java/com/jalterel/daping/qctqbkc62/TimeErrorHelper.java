/*
 * A helper with no state. Two instance methods each take a clock baseline and print one of three
 * decoded messages, depending on later readings. A static printer ignores its arguments, and one
 * method always throws a wrapped exception. Two methods return a new Date of the call time, and
 * one runs an empty ten-pass loop. The methods are independent and can be called in any order.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public  class  TimeErrorHelper  {
    // Reads the clock twice and prints a message depending on how it moved
    public      void      printClockState()    {
     // This is the baseline. The == test takes its own reading. Example: baseline 300, then reads
     // of 300 and 300 print the middle branch, while 300 and 302 print the last one.
     long    currentTime        = System.currentTimeMillis();
        // This holds only if the system time was set back during the call.
        if (System.currentTimeMillis()  <  currentTime)          {
        System.out.println(StringDecoder.decode("", ""));
        }     else if           (System.currentTimeMillis()  == currentTime)         {
            System.out.println(StringDecoder.decode("", ""));
             }
                       else        {
            System.out.println(StringDecoder.decode("", ""));
}
           }
    /**
     * Same three-way test as printClockState, with an independent baseline.
     */
    public           void             printTimeComparison()         {
       long          currentTime        =      System.currentTimeMillis();
                  if   (System.currentTimeMillis()  <   currentTime)       {
System.out.println(StringDecoder.decode("", ""));
}       else         if (System.currentTimeMillis() == currentTime)    {
System.out.println(StringDecoder.decode("", "")     );
   } else       {
          System.out.println(StringDecoder.decode("", ""));
   }
         }
          /**
           * Static; args is never read, so null is as good as any array.
           */
          public   static void printMessage(String[] args)     {
    System.out.println(StringDecoder.decode("", ""));
    }
 /**
  * The method always ends with a RuntimeException that carries the checked Exception as its cause.
  */
 public void                    throwWrapped()                          {
        try {
        throw         new          Exception(
StringDecoder.decode("", ""));
        } catch       (Exception    e)          {
throw    new          RuntimeException(e)   ;
       }
     }
  public Date getCurrentDate()     {
               return new Date();
          }
/**
 * Gives the same result as getCurrentDate, a new Date of the call time; the local variable only
 * holds it until return.
 */
public Date getTimestamp() {
    Date t = new    Date();
      return t;
    }
 /**
  * Ten empty iterations (i from 0 to 9); returns with no result.
  */
 public        void    busyWait()        {
        for (int i = 0          ;i       <              10;i++)     {
        }

        }
}
