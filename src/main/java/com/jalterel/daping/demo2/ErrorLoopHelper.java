/*
 * Stateless helpers: a static printer of decoded text, three methods that always fail with a
 * RuntimeException wrapping a checked Exception, and three ten-step empty loops; no call depends
 * on another.
 */
package com.jalterel.daping.demo2;

import util2.StringDecoder;

public class ErrorLoopHelper
{
  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  // 空循环
  public void loopBriefly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public void wrapReason() {
    try {
      // Caught immediately and wrapped, so the method never returns normally.
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void loopPause() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public void wrapSource() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void wrapCause() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void loopWait() {

    for (int i = 0; i < 10; i++) {
    }
  }
}
