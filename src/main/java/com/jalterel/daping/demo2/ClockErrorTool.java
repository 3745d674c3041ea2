/*
 * Mixes stateless helpers: two methods that always throw a RuntimeException wrapping a checked
 * Exception with a decoded message, three static methods printing decoded text, a current-time
 * Date factory, and a clock comparison printing one of three decoded lines.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ClockErrorTool
{
  public void failSafe() {
    try {
      // Caught just below and rethrown wrapped; the original stays reachable through getCause().
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failFast() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printHint(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printHelp(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public Date todayStamp() {
    return new Date();
  }

  public void logClockTick() {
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
