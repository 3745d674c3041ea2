/*
 * Plain class, with no Android ties, of independent console helpers: a wrapped-exception thrower,
 * two clock comparisons that print one of three decoded strings, three static printers that ignore
 * their argument array and an empty ten-step loop. No method keeps state, so calls can come in any
 * order.
 */
package com.jalterel.daping.phaita0;

import util2.StringDecoder;

public class ClockPrinter {
  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex37){
      throw new RuntimeException(ex37);
    }
  }

  /**
   * The stored time is taken first and each test takes a fresh reading, so a clock set back
   * between reads makes the first test true and prints the first string.
   */
  public void printClockComparison() {
    final long matchedTimestamp85 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp85) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp85) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void printClockComparisonAgain() {
    final long matchedTimestamp108 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp108) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp108) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageAgain(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageThird(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }
}
