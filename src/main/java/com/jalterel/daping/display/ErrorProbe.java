/*
 * A plain helper class with no fields, so each method stands alone. Three methods take a start
 * reading of the wall clock and print one line on whichever of three branches matches later
 * readings, three build a checked Exception and rethrow it wrapped in a RuntimeException, and one
 * runs a ten-step empty loop.
 */
package com.jalterel.daping.display;

import util2.StringDecoder;

public class ErrorProbe {
  
  /**
   * Only prints; the outcome of the comparison is not returned.
   */
  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // Less-than means the wall clock was moved back between readings, which the system allows.
    if (System.currentTimeMillis() < startTime) { // clock moved back
      System.out
          .println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) { // clock unchanged
      System.out
          .println(StringDecoder.decode("", ""));
    } else { // clock moved forward
      System.out
          .println(StringDecoder.decode("", ""));
    }
  }

  /**
   * Ten empty iterations; returns at once after them.
   */
  public void spinDelay() {
    for(int i=0; i<10; i++){}
  }

  /**
   * Each test takes a new reading, so the equal and forward branches compare different samples.
   */
  public void verifyClockStep() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) { // clock moved back
      System.out
          .println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) { // clock unchanged
      System.out
          .println(StringDecoder.decode("", ""));
    } else { // clock moved forward
      System.out
          .println(StringDecoder.decode("", ""));
    }
  }

  /**
   * Callers must catch RuntimeException to survive this call.
   */
  public void throwWrappedError() {
    try {
      // The message comes from StringDecoder.decode and is set when the Exception is built.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      // Rethrowing unchecked avoids declaring throws on the method.
      throw new RuntimeException(e);
    }
  }

  /**
   * Behaves like throwWrappedError: same wrapping, same cause.
   */
  public void throwWrapped() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * With a start of 200 and later reads of 201 and 201, the last branch prints.
   */
  public void checkClockOrder() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) { // clock moved back
      System.out
          .println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == startTime) { // clock unchanged
      System.out
          .println(StringDecoder.decode("", ""));
    } else { // clock moved forward
      System.out
          .println(StringDecoder.decode("", ""));
    }
  }

  /**
   * Always throws; the wrapped Exception is available as the cause.
   */
  public void throwWrappedFault() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
