/*
 * An Android screen that sets its layout and holds independent helpers: two methods that always
 * throw an unchecked exception, a clock comparison, static methods that print a decoded string, an
 * empty loop and a Date factory.
 */
package com.jalterel.daping.dncktrb43;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ConsoleActivity extends Activity {

  /**
   * Wrapping the checked exception means callers need no throws clause; getCause() on the thrown
   * exception returns the original.
   */
  public void throwWrapped() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_dncktrb43_activity_cparkf5);
  }

  public void compareClockTimes() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public void throwAndWrap() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Static, so it runs without an instance of the activity.
   */
  public static void printGreeting(String[] args) {System.out.println(StringDecoder.decode("",
      ""));}

  public static void printFarewell(String[] args) {System.out.println(StringDecoder.decode("",
      ""));}

  public void spinTenTimes() {for(int i=0;i<10;i++) {}}

  public Date currentDate() {return new Date();}
}
