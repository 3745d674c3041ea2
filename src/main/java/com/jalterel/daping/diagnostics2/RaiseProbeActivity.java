/*
 * An Android activity that inflates one layout in onCreate and exposes helpers with no shared
 * fields. Four methods always throw a RuntimeException around a checked Exception built with a
 * decoded message. checkClockRate prints one of three decoded lines by comparing fresh clock
 * readings with a stored reference, and the remaining two print or count.
 */
package com.jalterel.daping.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class RaiseProbeActivity extends Activity {
  public void raiseWrapped() {
    try {
      // The exception is thrown only to be caught by the next clause, so the method always exits
      // with the wrapped RuntimeException.
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The Activity lifecycle requires calling the superclass before inflating the layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_xethyh7_activity_ihvcmg6);
  }


  public void throwRuntime() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseException() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockRate() {
    long reference = System.currentTimeMillis();
    if (System.currentTimeMillis() < reference) {
      // This branch runs only when the wall clock moved backwards between the two reads.
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == reference) {
      System.out.println(StringDecoder.decode("", ""));
    } else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void raiseFailure() {
    try {
      throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void cycleTenTimes() {
    for (int i = 0; i < 10; i++) {}
  }

  public static void printNotes(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
  }


}
