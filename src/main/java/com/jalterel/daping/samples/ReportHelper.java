/*
 * Stateless helpers: two getters return the current time as new Date objects, and two static
 * printers ignore their arguments. Two methods always throw a RuntimeException wrapping a checked
 * one, and a clock check prints one of three messages.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class ReportHelper {
  public Date getScheduledDate() {
    return new Date();
  }

  public Date getReminderDate() {
    return new Date();
  }

  /**
   * args is unused, so calling with null or an empty array gives the same output.
   */
  public static void printSummary(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void throwWrappedHitch() {
    // The method never returns; the RuntimeException carries the checked Exception as its cause.
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public static void printReport(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void throwWrappedSnag() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public void checkClockPhase() {
    // A later reading equal to first picks the middle message, and a greater one picks the last.
    long first = System.currentTimeMillis();
    if (System.currentTimeMillis() < first) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == first) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }



}
