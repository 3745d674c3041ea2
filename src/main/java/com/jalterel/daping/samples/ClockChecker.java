/*
 * Groups clock comparisons, exception-raising helpers and a current-time getter in a class with no
 * fields, so calls carry no state between them. Each check method records a start time, then takes
 * fresh readings to choose among three printed messages: earlier, same millisecond or later. The
 * throw methods never return normally. They wrap a checked Exception in a RuntimeException, so
 * callers need no throws clause.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class ClockChecker {
  public void checkClockSkew() {
    // The equality test reads the clock again after the less-than test, so the two branches
    // compare different readings against anchor.
    long anchor = System.currentTimeMillis();
    if (System.currentTimeMillis() < anchor) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == anchor) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedSlip() {
    // The checked Exception is caught immediately and becomes the cause, so getCause() on the
    // thrown RuntimeException returns it with its decoded message.
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public void checkClockTicks() {
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == begin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockEquality() {
    long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockOffset() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedGlitch() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  /**
   * Each call returns a separate Date holding the time of that call.
   */
  public Date getSnapshotDate() {
    return new Date();
  }


}
