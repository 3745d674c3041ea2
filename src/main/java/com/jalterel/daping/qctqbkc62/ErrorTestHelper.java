/*
 * A helper with no state, offering two methods that always end by throwing a RuntimeException that
 * wraps a checked Exception. It also has three methods that each return a new Date for the time of
 * the call, one clock-comparison printer and one empty ten-pass loop. No method calls another, so
 * they can be used singly and in any order.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public        class   ErrorTestHelper    {
    /**
     * The checked Exception never leaves the method. It is caught and passed as the cause of a
     * RuntimeException, so callers see only the unchecked type.
     */
    public     void        throwNested()            {
                 try  {
       throw  new           Exception(StringDecoder.decode("", ""));
    }            catch          (Exception        e)             {
throw       new  RuntimeException(e);
                    }
    }
                       public void         idleLoop()               {
        for  (int         i       = 0;       i <    10;      i++)                         {
}
        }
      public     Date getCurrentDate                 ()        {
      return        new     Date         ();
       }
    // Reads the clock twice and prints a message depending on how it moved
public     void    printTimeComparison()                   {
                  // This is the baseline reading. The == test reads the clock a third time rather
                  // than reusing the value the < test saw.
                  long current         =       System.currentTimeMillis();
        // Entered only when the wall clock moved backwards between readings, for example after the
        // system time was set.
        if (System.currentTimeMillis()    <  current)   {
                      System.out.println(StringDecoder.decode("", ""));
        }   else if           (System.currentTimeMillis()       ==           current)  {
  System.out.println(StringDecoder.decode("", ""));
        }     else    {
                       System.out.println(StringDecoder.decode("", ""));
               }
           }
/**
 * Behaves exactly like throwNested. A catch block for RuntimeException can reach the original
 * Exception through getCause().
 */
public     void              throwWrapped()     {
    try        {
  throw         new    Exception(
         StringDecoder.decode("", ""));
} catch (Exception    e)   {
  throw  new RuntimeException(e        );
        }
            }
public      Date      getTimestamp()               {
               return         new                Date();
            }
         /**
          * Like getCurrentDate, this returns a new Date for the moment of the call. The class
          * stores no earlier value that it could return.
          */
         public          Date   getLastдата()           {
               return new    Date();
}
}
