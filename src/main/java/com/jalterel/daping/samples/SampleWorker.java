/*
 * Stateless worker helpers. Two loops run ten empty iterations, and a clock check prints one of
 * three decoded messages. Two getters return the current time, one method always throws a wrapped
 * exception, and a static printer ignores its arguments.
 */
package com.jalterel.daping.samples;

import java.util.Date;

import util2.StringDecoder;

public class SampleWorker {
  public void stallCycles() {
    for (int idle = 0; idle < 10; idle++) {
    }
  }

  public void checkClockAdvance() {
    // Separate reads in each test mean the equality branch is measured against a later value than
    // the first test.
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public Date getIssueDate() {
    return new Date();
  }

  public void throwWrappedBreak() {
    try {
      // The checked Exception never escapes; it becomes the cause of the thrown RuntimeException.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void warmUpCycles() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  /**
   * Each call yields a new Date for the moment of the call.
   */
  public Date getDueDate() {
    return new Date();
  }


}
