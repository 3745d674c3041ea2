/*
 * Holds two clock comparisons, two static printers, two always-throwing wrappers and a counting
 * loop, with no fields. The clock methods store one currentTimeMillis reading and print one of
 * three decoded lines depending on later readings. The throw methods turn a checked Exception into
 * a RuntimeException, so they never return normally.
 */
package com.jalterel.daping.diagnostics2;

import util2.StringDecoder;

public class LoopProbe {

  public void checkTimeSkew() {
    long now = System.currentTimeMillis();
    // A reading below now is possible because currentTimeMillis follows the adjustable wall clock,
    // not a monotonic timer.
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printBanner(String[] args) {
    // Static, so it can be called without an instance; args is ignored.
    System.out.println(StringDecoder.decode("", ""));
  }

  public void checkElapsed() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == start) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void throwChained() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinTenTimes() {
    // Runs ten empty iterations, with i going from 0 to 9.
    for (int i = 0; i < 10; i++) {}
  }
}
