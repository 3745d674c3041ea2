/*
 * An Android screen whose onCreate only inflates a layout. The helpers beside it keep no shared
 * state: two clock comparisons print one of three decoded messages, two getters return the current
 * time, two loops run ten empty steps, and one method always throws.
 */
package com.jalterel.daping.samples;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PlaceholderActivity extends Activity {
  public void checkClockRollback() {
    // Each comparison takes its own reading, so the equality branch is checked against a later
    // clock value than the first test.
    long baseline = System.currentTimeMillis();
    if (System.currentTimeMillis() < baseline) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void busyWait() {
    // Exactly ten empty iterations, from 0 to 9, with no side effect.
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  public void checkClockStall() {
    long acquired = System.currentTimeMillis();
    if (System.currentTimeMillis() < acquired) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == acquired) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void idleCycles() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  /**
   * Returns a fresh Date set to the moment of the call; the two date getters here do not differ in
   * behaviour.
   */
  public Date getClosingDate() {
    return new Date();
  }

  public Date getOpenDate() {
    return new Date();
  }


  public void throwWrappedMishap() {
    try {
      // The thrown checked Exception is caught at once and rethrown as the cause of an unchecked
      // one.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must come before setContentView, because the Activity requires the call.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_mukryd3_activity_uhslqb1);
  }

}
