/*
 * Android activity that sets one layout in onCreate and holds independent helpers: a clock
 * comparison that prints one of three decoded strings, two methods that rethrow a checked
 * exception unchecked, a static printer, a Date factory and two empty loops.
 */
package com.jalterel.daping.phaita0;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockDateActivity extends Activity {
  public void printClockComparison() {
    final long matchedTimestamp49 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp49) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp49) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex22){
      throw new RuntimeException(ex22);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run before setContentView, and Android raises an error if an activity's
    // onCreate skips the super call.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_vmhtuj9);
  }

  public void throwWrappedErrorAgain(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex51){
      throw new RuntimeException(ex51);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }

  /**
   * Returns a new Date for the moment of each call, so callers get separate objects they may
   * change freely.
   */
  public java.util.Date currentDate() {
    return new java.util.Date();
  }

  public void spinLoopAgain() {
    for (int k2 = 0; k2 < 10; ++k2) {}
  }
}
