/*
 * Android activity that inflates one layout in onCreate and carries helpers that share no state:
 * clock comparisons printing one of three decoded strings, methods that throw a wrapped exception,
 * a static printer and empty counting loops. onCreate calls none of the helpers.
 */
package com.jalterel.daping.phaita0;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {
  /**
   * Each test re-reads the clock, so with a stored 1000, a first re-read of 1000 and a second of
   * 1001, both tests fail and the else branch prints.
   */
  public void printClockComparison() {
    final long matchedTimestamp59 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp59) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp59) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException.
   */
  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex22){
      throw new RuntimeException(ex22);
    }
  }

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

  public void throwWrappedErrorAgain(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex37){
      throw new RuntimeException(ex37);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_ptiqja0);
  }
  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }

  public void spinLoopAgain() {
    for (int k2 = 0; k2 < 10; ++k2) {}
  }
}
