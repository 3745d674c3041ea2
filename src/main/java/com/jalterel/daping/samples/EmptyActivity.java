/*
 * An Android screen that inflates its layout in onCreate and carries helpers that touch no fields
 * and are not reached from it. Four methods always throw an unchecked wrapper around a checked
 * exception. The others are a three-way clock comparison, a current-time getter and an empty
 * ten-step loop.
 */
package com.jalterel.daping.samples;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class EmptyActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate to be called. setContentView then attaches the views
    // inflated from the layout resource.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_mukryd3_activity_rcisra0);
  }


  public void throwWrappedIssue() {
    // Control always leaves through the catch block, so the method has no normal return.
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public void pauseLoop() {
    // Ten iterations with an empty body. The counter is local, so no state changes.
    for (int iteration = 0; iteration < 10; iteration++) {
    }
  }

  public void throwWrappedException() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public void checkClockDrift() {
    // Three outcomes come from separate clock reads. A result of less-than needs a backward clock
    // step, equal means the same millisecond, and anything else falls to the last branch.
    long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedProblem() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }

  public void throwWrappedCause() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception nestedFailure) {
      throw new RuntimeException(nestedFailure);
    }
  }
}
