/*
 * Offers stateless helpers that print decoded text from two static methods, return the current
 * instant as a new Date, compare system-clock readings to pick one of three decoded messages, and
 * run empty ten-step loops.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ClockDateTool
{
  public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  // 系统日期
  public Date systemDate() {
    return new Date();
  }

  public static void printNote(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public void measureClock() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public Date bootDate() {
    return new Date();
  }

  public void skipQuietly() {

    // Counts i from 0 to 9 with an empty body, then returns with no state changed.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void skipBriefly() {

    for (int i = 0; i < 10; i++) {
    }
  }
}
