/*
 * Stateless helpers with no fields. Two loops run ten empty iterations, one method compares clock
 * readings to print one of three messages, and two methods always throw. A getter returns the
 * current time, and a static printer ignores its arguments.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class SampleHelper {
  public void stallCycles() {
    // Ten iterations, from 0 to 9, with no body and no effect outside the local counter.
    for (int idle = 0; idle < 10; idle++) {
    }
  }

  public void checkClockSkew() {
    // The branch tests each read the clock anew. The last branch runs only when the time has moved
    // past reference by the second read.
    long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedFailure() {
    try {
      // Always throws. The wrapped Exception stays reachable through getCause().
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public Date getCreatedDate() {
    return new Date();
  }

  public static void printBanner(String[] args) {
    // The args parameter is never read.
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinTenTimes() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  public void throwWrappedError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }
}
