/*
 * A helper class with no fields whose methods run independently of one another. It has two
 * clock-comparison printers, a static printer that ignores its argument, a method that returns the
 * current Date, and three loops of ten empty passes. Every printer writes one line to standard
 * output, built by StringDecoder.decode.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class DelayHelper {
public     void    idleLoop()    {
        for     (int     i  = 0;  i < 10;i++)      {
        }
        }
public            Date            getCurrentDate       ()         {
               return new Date();
             }
    // Reads the clock twice and prints a message depending on how it moved
    public          void    printTimeComparison ( )             {
// This is the baseline. The < and == tests below each take their own new reading. Example:
// baseline 500, then reads of 500 and 500 print the middle branch, while reads of 500 and 501 fall
// through to the last branch.
long arguments     = System.currentTimeMillis                (     );
                  // This is true only if the wall clock was set back between the two readings.
                  if    (System.currentTimeMillis             () <arguments)          {
        System.out.println(StringDecoder.decode("", ""));
        }     else  if              (System.currentTimeMillis()     == arguments) {
   System.out.println(StringDecoder.decode("", ""));
             }     else       {
                  System.out.println(StringDecoder.decode("", ""));
           }
           }
            public  void                          printClockState()    {
                long currentTime   =    System.currentTimeMillis();
                      if ( System.currentTimeMillis() < currentTime) {
      System.out.println(StringDecoder.decode("", ""));
            }       else if      (System.currentTimeMillis()== currentTime)        {
               System.out.println       (StringDecoder.decode("", ""));
        }
 else  {
System.out.println(StringDecoder.decode("", ""));
                    }         }
                      /**
                       * The method is static and needs no instance. args is never read, so null,
                       * an empty array or any contents all print the same line.
                       */
                      public static              void        printMessage(String[]                  args)    {
System.out.println(StringDecoder.decode("", ""));
 }
     /**
      * Ten iterations with an empty body; nothing is computed or returned.
      */
     public     void          busyWait()           {
for        (                int          i     =       0;         i           <10;         i++)     {
}
        }
 /**
  * Same as busyWait: i runs 0 to 9 and the loop leaves no trace.
  */
 public    void   spinWait()    {
                 for (      int i  =0;i < 10;  i++)         {
      }
     }
  }
