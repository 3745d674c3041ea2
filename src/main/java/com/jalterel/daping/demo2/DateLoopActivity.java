/*
 * Android activity that shows its layout on creation; the remaining members are stateless helpers
 * that return a new Date for the current instant, print decoded text, or run ten-step empty loops,
 * and onCreate calls none of them.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateLoopActivity extends Activity {
  public Date todayDate() {
    return new Date();
  }

  public static void printSummary(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  // 获取当前的时间
  public Date nowDate() {
    return new Date();
  }

  public void iterateQuietly() {

    // Runs i from 0 to 9 with no body and returns; nothing is changed.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void iterateBriefly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinBriefly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_csgxma0);
  }
}
