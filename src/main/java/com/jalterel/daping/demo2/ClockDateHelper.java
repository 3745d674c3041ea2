/*
 * Groups stateless helpers that print decoded text, return a new Date for the current instant, run
 * an empty ten-step loop, or compare two system-clock readings and print one of three decoded
 * messages. No fields are kept, so calls share no state and may run in any order.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ClockDateHelper
{
  /**
   * Ignores args and prints whatever StringDecoder.decode returns for its two arguments.
   */
  public static void printFlag(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  // 空循环
  public void countQuietly() {

    for (int i = 0; i < 10; i++) {
    }
  }
 
  public Date buildDate() {
    return new Date();
  }

  public Date formatDate() {
    return new Date();
  }

  public void traceClockA() {
    long id = System.currentTimeMillis();
    // The clock is read again for each test, so this branch runs only when the later reading is
    // below id, meaning the wall clock stepped backward.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void traceClockC() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void traceClockB() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }
}
