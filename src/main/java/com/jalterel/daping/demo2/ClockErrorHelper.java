/*
 * Provides four static methods that each print a decoded string, two clock-comparison methods that
 * print one of three decoded messages, and one method that always ends by throwing. No fields are
 * held, so calls are independent.
 */
package com.jalterel.daping.demo2;

import util2.StringDecoder;

public class ClockErrorHelper
{
  public static void printDivider(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printRule(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printLegend(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printSubtitle(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  // 显示时间顺序
  public void showClockOrder() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  // 抛出运行时异常
  public void throwAsRuntime() {
    // The checked Exception is thrown and caught at once, then rethrown as a RuntimeException with
    // it as the cause, so callers need no throws clause but every call fails.
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void showClockStatus() {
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
