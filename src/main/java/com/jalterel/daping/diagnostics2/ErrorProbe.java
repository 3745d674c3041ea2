/*
 * Three methods always throw a RuntimeException wrapping a checked Exception with a decoded
 * message. Alongside them are a line printer, two Date factories and an empty ten-step loop, and
 * no state is kept between calls.
 */
package com.jalterel.daping.diagnostics2;

import java.util.Date;

import util2.StringDecoder;

public class ErrorProbe {

  public static void printLine(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void rethrowWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      // Passing e as the cause keeps the original stack trace and message reachable through
      // getCause.
      throw new RuntimeException(e);
    }
  }

  public void rethrowCause() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowNested() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentMoment() {
    // new Date() reads the current time on every call.
    return new Date();
  }

  public void idleTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date currentSnapshot() {
    return new Date();
  }
}
