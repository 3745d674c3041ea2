/*
 * Stateless helpers. An empty ten-step loop, three getters returning the current time, and a
 * static printer that ignores args. One method always throws a wrapped exception, and a clock
 * check prints one of three messages.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class WelcomeHelper {
  public void warmUpCycles() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  /**
   * Each date getter builds a separate Date at call time, so results from two calls can differ by
   * elapsed milliseconds.
   */
  public Date getPublishDate() {
    return new Date();
  }

  public static void printWelcome(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date getRenewalDate() {
    return new Date();
  }

  public Date getArchiveDate() {
    return new Date();
  }

  public void throwWrappedFlaw() {
    try {
      // Caught immediately and rethrown wrapped, so no checked exception leaves the method.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public void checkClockSync() {
    // Later tests read the clock again. A same-millisecond reading prints the middle message.
    long referenceMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceMillis) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == referenceMillis) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }




}
