/*
 * An Android activity that only sets its layout when created; its other methods run only when
 * called directly. Four clock methods repeat one pattern: keep a baseline millisecond reading,
 * test a second reading for going backwards and a third for equality, then print one of three
 * decoded lines. throwAsError always ends in a RuntimeException, and printSampleLog and
 * countTenTimes only print or count.
 */
package com.jalterel.daping.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class PhaseProbeActivity extends Activity {
  public void throwAsError() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This must come before setContentView so the base Activity is set up; Android throws
    // SuperNotCalledException otherwise.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_xethyh7_activity_kcxgrh7);
  }

  public void checkClockLag() {
    long base = System.currentTimeMillis();
    // Example: with base 5000, a reading of 4999 takes the first branch, 5000 on the next reading
    // takes the second, and 5001 takes the third.
    if (System.currentTimeMillis() < base) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == base) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockJitter() {
    long base = System.currentTimeMillis();
    // Same baseline test as checkClockLag; both comparisons below read the clock again rather than
    // reusing one value.
    if (System.currentTimeMillis() < base) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == base) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockPhase() {
    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == base) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void checkClockOffset() {
    long base = System.currentTimeMillis();
    if (System.currentTimeMillis() < base) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == base) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public static void printSampleLog(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void countTenTimes() {
    // Ten empty iterations with no effect on state.
    for (int i = 0; i < 10; i++) {}
  }



}
