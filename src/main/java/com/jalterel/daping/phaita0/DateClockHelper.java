/*
 * Plain helper class holding two clock comparisons that print one of three decoded strings, a
 * method that throws a wrapped exception, two static printers and two Date factories. Nothing is
 * stored between calls.
 */
package com.jalterel.daping.phaita0;

import util2.StringDecoder;

public class DateClockHelper {
  public void printClockComparison() {
    // Captured once while the tests below each read the clock again: the second string prints when
    // the second fresh reading still equals this value, the third once a millisecond has passed.
    final long matchedTimestamp20 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp20) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp20) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void printClockComparisonAgain() {
    final long matchedTimestamp36 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp36) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp36) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex37){
      throw new RuntimeException(ex37);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageAgain(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public java.util.Date currentDate() {
    return new java.util.Date();
  }

  /**
   * Like currentDate, builds a fresh Date on each call, so two calls never return the same object.
   */
  public java.util.Date currentDateAgain() {
    return new java.util.Date();
  }
}
