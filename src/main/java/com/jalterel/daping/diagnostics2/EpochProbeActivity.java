/*
 * An Android activity that shows one layout when it is created, plus helpers that can be called on
 * it. Two of them always throw a RuntimeException wrapping a checked Exception, one compares clock
 * readings and prints one of three decoded lines, and the rest return Dates or run empty loops. No
 * fields are shared between these methods.
 */
package com.jalterel.daping.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class EpochProbeActivity extends Activity {
  public void throwRuntime() {
    try {
      // Any Exception raised while building the message is also caught below and wrapped, because
      // the catch covers all of Exception.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The framework requires super.onCreate before setContentView; if it is skipped, the activity
    // fails with SuperNotCalledException.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_xethyh7_activity_eshlka0);
  }

  public Date currentEpoch() {
    return new Date();
  }

  public void throwNested() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockSkew() {
    long reference = System.currentTimeMillis();
    // Same three-way split as the other probes: below the reference, equal on a third reading, or
    // later.
    if (System.currentTimeMillis() < reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public Date currentInstant() {
    return new Date();
  }

  public void waitTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }



}
