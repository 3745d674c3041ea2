/*
 * An Android screen that sets its layout and carries three methods that always end by throwing a
 * RuntimeException wrapping a checked Exception, three static methods that each print a decoded
 * string, and an empty loop.
 */
package com.jalterel.daping.dncktrb43;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ThrowingActivity extends Activity {

  public void throwWrapped() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  public void throwAndWrap() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_dncktrb43_activity_iizuye4);
  }

  /**
   * The decoded text becomes the inner exception's message, reachable through
   * getCause().getMessage().
   */
  public void throwUnchecked() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  public static void printGreeting(String[] args) {System.out.println(StringDecoder.decode("",
      ""));}

  public static void printFarewell(String[] args) {System.out.println(StringDecoder.decode("",
      ""));}

  public static void printHello(String[] args) {System.out.println(StringDecoder.decode("",
      ""));}

  /**
   * The loop body is empty, so the ten iterations leave no result.
   */
  public void spinTenTimes() {for(int i=0;i<10;i++) {}}
}
