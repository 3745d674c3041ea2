/*
 * Android activity that inflates one layout in onCreate plus unrelated helpers: two clock
 * comparisons that each print one of three decoded strings, four static printers that ignore their
 * argument and an empty loop. None of them touch fields, so they work before or after onCreate.
 */
package com.jalterel.daping.phaita0;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ConsolePrintActivity extends Activity {
  public void printClockComparison() {
    final long matchedTimestamp43 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp43) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp43) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_xgwrni8);
  }

  /**
   * Same three-way test as printClockComparison: an equal reading prints the second string, a
   * later one the third, and an earlier one, as after a clock adjustment, the first.
   */
  public void printClockComparisonAgain() {
    final long matchedTimestamp74 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp74) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp74) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /**
   * args is never read, so a null or empty array works the same as any other.
   */
  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageAgain(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageThird(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public static void printMessageFourth(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }
}
