/*
 * Supplies stateless helpers: a static printer of decoded text, two methods returning a new Date
 * for the current instant, a clock comparison that prints one of three decoded lines, and three
 * ten-step empty loops.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ClockPrinter
{
  public static void printTitle(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }
 
  public Date startDate() {
    return new Date();
  }

  public Date createdDate() {
    return new Date();
  }

  public void logClockDelta() {
    long id = System.currentTimeMillis();
    // True only if the clock stepped backward since id was read.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  // 空循环
  public void runEmptyLoop() {

    for (int i = 0; i < 10; i++) {
    }
  }

  // 空循环
  public void loopQuietly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  // 空循环
  public void repeatQuietly() {

    for (int i = 0; i < 10; i++) {
    }
  }
}
