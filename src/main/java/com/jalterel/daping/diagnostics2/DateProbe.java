/*
 * Pairs clock comparisons with a Date factory, an exception wrapper and two counting loops; none
 * keep fields, so the calls are independent. checkClockWindow and checkClockLatency print one of
 * three decoded lines, chosen by how later millisecond readings compare with a stored origin.
 */
package com.jalterel.daping.diagnostics2;

import java.util.Date;

import util2.StringDecoder;

public class DateProbe {

  public void checkClockWindow() {
    long origin = System.currentTimeMillis();
    // If this second reading is not below origin, the else-if reads the clock a third time, so a
    // tick between the two reads lands in the last branch.
    if (System.currentTimeMillis() < origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printDateReport(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void throwLoggedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockLatency() {
    long origin = System.currentTimeMillis();
    if (System.currentTimeMillis() < origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void runTenTimes() {
    // Counts i from 0 to 9 with an empty body and produces no result.
    for (int i = 0; i < 10; i++) {}
  }

  public Date currentDay() {
    // Returns a fresh Date holding the current time to the millisecond; each call gives a new
    // object.
    return new Date();
  }

  public void repeatTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }
}
