/*
 * An Android screen that inflates a layout on creation and carries helpers unrelated to it. A
 * clock comparison prints one of three messages, and one method always throws. Two static printers
 * ignore their arguments, a getter returns the current time, and two loops run ten empty
 * iterations.
 */
package com.jalterel.daping.samples;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StubActivity extends Activity {
  public void checkClockJitter() {
    // Equal readings within one millisecond choose the middle branch, and a backward clock step
    // chooses the first.
    long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedFault() {
    try {
      // Control always exits by throwing a RuntimeException whose cause is this Exception.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  /**
   * args is ignored, and the decoded text is printed on its own line.
   */
  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }

  public Date getPublishDate() {
    return new Date();
  }

  public void spinIdle() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  public void burnCycles() {
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The required super.onCreate call comes first. Then the layout resource is inflated as the
    // content view.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_mukryd3_activity_rzcfti8);
  }

}
