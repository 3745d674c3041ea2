/*
 * An Android screen that inflates one layout resource when created, plus helpers that share no
 * state with it or with each other. The clock checks record a start time and print one of three
 * decoded messages depending on how later readings compare with it. The date getters return the
 * current time, and spinIdle runs ten empty iterations. onCreate calls none of the helpers, so
 * each runs only when invoked directly.
 */
package com.jalterel.daping.samples;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BlankActivity extends Activity {
  /**
   * The args array is never read; the printed text is whatever the decoder returns for its two
   * arguments.
   */
  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /**
   * Each if test takes its own clock reading. A reading in the same millisecond as begin selects
   * the middle branch, and the less-than branch needs the clock to step backwards.
   */
  public void checkTimeOrder() {
    long begin = System.currentTimeMillis();
    if (System.currentTimeMillis() < begin) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == begin) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  /**
   * A new Date is built on each call, so a caller that mutates the result does not affect later
   * calls.
   */
  public Date getRenewalDate() {
    return new Date();
  }

  public Date getArchiveDate() {
    return new Date();
  }

  public void checkTimeDirection() {
    long initialTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == initialTime) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public Date getPublishDate() {
    return new Date();
  }

  public void spinIdle() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_mukryd3_activity_mfxvrf5);
  }

}
