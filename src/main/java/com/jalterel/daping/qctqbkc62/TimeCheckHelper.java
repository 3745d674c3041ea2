/*
 * A helper with no state. Two instance methods sample System.currentTimeMillis and print one of
 * three decoded messages. Two static printers ignore their arguments, one method always throws a
 * wrapped exception, and two methods each return a new Date of the current time. Nothing here
 * calls anything else in the class.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class TimeCheckHelper {
    // Reads the clock twice and prints a message depending on how it moved
public void printTimeComparison()     {

        // This is the baseline. Each comparison below reads the clock anew, so the == test
        // compares a third reading against it.
        long       currentTime        = System.currentTimeMillis();

        // This is true only if the wall clock went back after the baseline was taken.
        if       (System.currentTimeMillis() < currentTime)         {

        System.out.println(StringDecoder.decode("", ""));
 }            else   if   (System.currentTimeMillis() ==         currentTime) {
        System.out.println(StringDecoder.decode("", ""));
 }                else           {

        System.out.println(StringDecoder.decode("", ""));        }
        }
/**
 * Identical logic to printTimeComparison with a separate baseline.
 */
public          void    printClockState()    {
        long currentTime = System.currentTimeMillis();
                  if   (System.currentTimeMillis()  <   currentTime)          {
        System.out.println(StringDecoder.decode("", ""));
        }  else  if      (System.currentTimeMillis()          ==     currentTime)         {
            System.out.println(StringDecoder.decode("", ""));
        } else                 {
      System.out.println(StringDecoder.decode("", ""));
}           }
 /**
  * The method is static and does not read args; the output is the same for any input.
  */
 public            static     void      printMessage(String[]     args)    {
        System.out.println(StringDecoder.decode("", ""));
  }
    public     static     void     printGreeting(String[]        args)        {
        System.out.println(StringDecoder.decode("", ""));
}
/**
 * This method always throws. Callers get a RuntimeException whose getCause() is the checked
 * Exception created here.
 */
public     void             throwWrapped()    {
         try          {
            throw           new             Exception(StringDecoder.decode("", ""));
    }  catch           (Exception e)     {
  throw      new           RuntimeException(e);
        }
    }
  /**
   * Returns a new Date for the moment of the call; nothing is stored between calls.
   */
  public  Date 開始(){
        return               new   Date();
}           public Date            get當前()      {
// The same as 開始: a fresh Date of the current time on every call.
return new Date();
    }
}
