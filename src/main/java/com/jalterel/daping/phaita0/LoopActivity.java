/*
 * Android activity that inflates one layout in onCreate and holds stateless helpers: a
 * wrapped-exception thrower, three static printers and three empty loops.
 */
package com.jalterel.daping.phaita0;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class LoopActivity extends Activity {
  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex22){
      throw new RuntimeException(ex22);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The super call goes first so the base Activity is set up before the layout is inflated into
    // it.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_phaita0_activity_xljcte4);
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

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }

  public void spinLoopAgain() {
    for (int k2 = 0; k2 < 10; ++k2) {}
  }
  /**
   * Counts k3 from 0 to 9 with an empty body, leaving no effect.
   */
  public void spinLoopThird() {
    for (int k3 = 0; k3 < 10; ++k3) {}
  }
}
