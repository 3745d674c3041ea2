/*
 * Stateless helpers. Two ten-step empty loops, two methods that always throw wrapped exceptions, a
 * current-time getter and two static printers that ignore their arguments.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class SummaryHelper {
  public void coolDownCycles() {
    // The counter runs from 0 to 9, and the body does nothing.
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  public void throwWrappedOops() {
    try {
      // Never returns normally, so callers get an unchecked RuntimeException with the checked one
      // as its cause.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public void settleCycles() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  /**
   * The args array is not read.
   */
  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }


  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void throwWrappedTrouble() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }


}
