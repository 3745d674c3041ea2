/*
 * Groups standalone helpers with no fields, so nothing carries over between calls. Three methods
 * take a start reading of the wall clock, compare it with later readings and print one line on the
 * matching branch; two return a fresh Date, one runs a short empty loop, and a static method
 * prints a single line without needing an instance.
 */
package com.jalterel.daping.display;

import java.util.Date;

import util2.StringDecoder;

public class ClockSampler {
  
  /**
   * With a start of 5000, a later read of 4990 means the clock was set back and the first branch
   * prints.
   */
  public void checkClockDrift() {
    long startTime = System.currentTimeMillis();
    // A read equal to the start is common, since the clock ticks in whole milliseconds and both
    // reads can fall in the same one.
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
   * Follows the same three-way comparison as the other clock checks here; the branches differ only
   * in what they print.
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

  public Date newTimestamp() {
    return new Date();
  }

  /**
   * The result is printed, not returned, so callers cannot act on which branch ran.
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
   * Static, so it runs without an instance; the args array is never read, so null is accepted.
   */
  public static void printMessage(final String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /**
   * Each call yields a separate Date object.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Runs ten empty iterations and returns.
   */
  public void spinDelay() {
    for(int i=0; i<10; i++){}
  }
}
