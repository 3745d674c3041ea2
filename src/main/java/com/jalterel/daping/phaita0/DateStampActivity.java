/*
 * Android activity that shows one layout in onCreate and offers stateless helpers: three static
 * printers, two Date factories and two empty loops.
 */
package com.jalterel.daping.phaita0;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class DateStampActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_udpmkd3);
  }
  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageAgain(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageThird(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /**
   * Each call builds a new Date holding the time of that call, and the caller owns it.
   */
  public java.util.Date currentDate() {
    return new java.util.Date();
  }

  /**
   * Ten empty iterations; nothing outside the loop changes.
   */
  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }

  public java.util.Date currentDateAgain() {
    return new java.util.Date();
  }

  public void spinLoopAgain() {
    for (int k2 = 0; k2 < 10; ++k2) {}
  }
}
