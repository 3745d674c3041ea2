/*
 * Stateless helpers: three methods that always throw a RuntimeException wrapping a checked
 * Exception built from a decoded message, two ten-step empty loops, and two methods returning a
 * new Date for the current instant.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ErrorDateHelper
{
  // 包装异常
  public void wrapFailure() {
    try {
      // Rethrown wrapped below, so callers see an unchecked exception whose cause holds the
      // decoded message.
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 包装异常
  public void wrapError() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 包装异常
  public void wrapException() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 空循环
  public void iterateQuietly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  // 空循环
  public void iterateTen() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Date pickDate() {
    return new Date();
  }
}
