/*
 * Mixes a clock comparison, three static printers, an exception wrapper and two Date factories,
 * none of which depend on each other or on fields.
 */
package com.jalterel.daping.diagnostics2;

import java.util.Date;

import util2.StringDecoder;

public class TimingProbe {

  // Clock-related checks

  public void checkClockMonotonic() {
    long now = System.currentTimeMillis();
    // Less-than means the wall clock was set back; equality is tested on a further reading.
    if (System.currentTimeMillis() < now) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == now) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  // Print helpers

  public static void printSummary(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printDetails(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void rethrowAsRuntime() {
    try {
      // Thrown and caught at once, so the method can only end by throwing a RuntimeException.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentTimestamp() {
    // Returns a new Date for the current instant; currentDate below does the same.
    return new Date();
  }

  public Date currentDate() {
    return new Date();
  }
}
