/*
 * An Android activity that shows one layout when created and carries independent helpers. Two of
 * them always throw a wrapped RuntimeException, one checks the clock and prints one of three
 * decoded lines, and the others are a Date factory, two empty ten-step loops and a static printer.
 */
package com.jalterel.daping.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ShiftProbeActivity extends Activity {
  public void throwPending() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run before setContentView; it restores framework state from
    // savedInstanceState, which is null on a first launch.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_xethyh7_activity_omamjc2);
  }


  public void checkClockShift() {
    long snap = System.currentTimeMillis();
    // snap is the single baseline; each comparison below takes a new reading against it.
    if (System.currentTimeMillis() < snap) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == snap) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwBuffered() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentWindow() {
    // Each call allocates a new Date set to the current time.
    return new Date();
  }

  public void blinkTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }


  public void tickTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  public static void printScreenInfo(String[] args) {
    // args is not read; the output goes to standard out.
    System.out.println(StringDecoder.decode("", ""));
  }


}
