/*
 * Three always-throwing wrappers, a static divider printer and three clock checks, with no fields,
 * so any call order works. Each clock check stores one currentTimeMillis value, then reads the
 * clock again to test for a backward step. Failing that, it reads once more to test for the same
 * millisecond, and it prints one of three decoded lines. The wrapper methods differ only in name.
 */
package com.jalterel.daping.diagnostics2;

import util2.StringDecoder;

public class SyncProbe {
  public void rethrowTyped() {
    try {
      // The catch takes every Exception, so callers receive only the RuntimeException, with this
      // one as its cause.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printDivider(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void rethrowLogged() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void rethrowSafely() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockRound() {
    long origin = System.currentTimeMillis();
    // With origin 2000, a reading of 1999 takes the first branch; readings of 2000 then 2000 take
    // the second; 2000 then 2001 take the third.
    if (System.currentTimeMillis() < origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockSync() {
    long base = System.currentTimeMillis();
    // Same pattern as above; base is never updated after this line.
    if (System.currentTimeMillis() < base) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == base) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockStep() {
    long origin = System.currentTimeMillis();
    if (System.currentTimeMillis() < origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == origin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }
}
