/*
 * Android activity whose onCreate is the only member the framework calls; it shows a layout from
 * resources. The other members are stateless helpers that print decoded text, run ten-step empty
 * loops, or compare successive system-clock readings and print one of three decoded lines, and
 * onCreate calls none of them.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockStatusActivity extends Activity {
  public void pauseTenTimes() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }
 
  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }
 
  public void idleTenTimes() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public void printClockStatus() {
    long id = System.currentTimeMillis();
    // Each test reads the clock anew, so with id = 1000 and later readings 1000 then 1001, the
    // first test fails, the second sees 1001 != 1000, and the else branch prints.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void printClockState() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void printClockDrift() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_cggmcf5);
  }
}
