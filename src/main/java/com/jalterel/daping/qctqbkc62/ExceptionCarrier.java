/*
 * A helper with no state. Three of its methods each throw a RuntimeException wrapping a checked
 * Exception that they throw and catch themselves. It also has one clock-comparison printer, a
 * static printer that ignores its arguments, a current-Date getter and an empty ten-pass loop. The
 * methods do not call one another.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionCarrier        {
    /**
     * This static method does not read args, so null or any array gives the same output.
     */
    public  static void printNotice(String[]         args)         {
        System.out.println(            StringDecoder.decode("", ""));
}
          public      Date          getCurrentDate()     {
                    return  new                      Date();
                }
    /**
     * This method always throws. The inner Exception is caught right away and becomes the cause of
     * the unchecked RuntimeException that callers receive.
     */
    public    void    throwChained()   {
try     {
        throw       new              Exception(StringDecoder.decode("", ""));
        } catch       (Exception   e)         {
throw   new   RuntimeException(e       );
               }
       }
    // Reads the clock twice and prints a message depending on how it moved
    public               void    printTimeComparison()              {
// This is the baseline. Later comparisons each fetch a new time, so a reading of 700 at the < test
// and 701 at the == test still leads to the final branch.
long         US           = System.currentTimeMillis();
// This holds only if the system clock was set back between the two readings.
if        (System.currentTimeMillis()  <   US){
   System.out.println(StringDecoder.decode("", ""));
     } else if   (System.currentTimeMillis()  == US)      {
 System.out.println(StringDecoder.decode("", ""));
        }        else                       {
                         System.out.println(StringDecoder.decode("", ""));
        }
         }
                    /**
                     * Same wrap-and-rethrow as throwChained: the caught Exception is kept as the
                     * cause.
                     */
                    public      void      throwNested()       {
        try           {
      throw    new    Exception(StringDecoder.decode("", ""));
     }       catch   (Exception e) {
throw new RuntimeException(
e    );
         }
     }public   void      idleLoop()   {
        // Ten empty passes, i from 0 to 9, with no result.
        for (int i      =    0;i    <     10;i++)               {
                    }
       }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
