/*
 * Groups console output, clock comparisons and exception wrapping with no shared fields, so each
 * method can be called alone and in any order. The clock checks keep one System.currentTimeMillis
 * reading as a baseline and compare later readings against it to pick one of three printed lines.
 * The wrap methods turn a checked Exception into an unchecked RuntimeException.
 */
package com.jalterel.daping.diagnostics2;

import util2.StringDecoder;

public class ClockProbe {

  public static void printHeader(String[] args) {
    // Prints a decoded string followed by a newline; args is never read, so a null array is
    // accepted.
    System.out.println(StringDecoder.decode("", ""));
  }

  // Convert exceptions into RuntimeException

  public void wrapAndThrow() {
    // This always throws: the checked Exception is caught just below, so callers only ever see the
    // RuntimeException with it as cause and need no throws clause.
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowAsRuntime() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockTicks() {
    long now = System.currentTimeMillis();
    // Each test takes a fresh reading. A value below the baseline means the wall clock stepped
    // back. Equality is tested on yet another reading and holds when both fall in the same
    // millisecond, for example a baseline of 1000 and a reading of 1000.
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockDrift() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == before) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockOrder() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }
}
