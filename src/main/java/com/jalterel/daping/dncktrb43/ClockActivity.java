/*
 * An Android screen that shows one layout and carries independent helpers that compare clock
 * readings, run short loops and build dates; they share no state.
 */
package com.jalterel.daping.dncktrb43;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call must run before the layout is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_dncktrb43_activity_lnurvb1);
  }

  /**
   * Each test rereads the clock, so with i=1000, a read of 1000 and then 1001 fails both checks
   * and prints the third message.
   */
  public void compareClockTimes() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public void logClockOrder() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public void spinTenTimes() {for(int i=0;i<10;i++) {}}

  /**
   * The do-while body runs before the test, so i ends at 10.
   */
  public void countToTen() {int i=0; do { i=i+1; } while (i<10);}

  public void pauseLoop() {for(int i=0;i<10;i++) {}}

  public Date currentDate() {return new Date();}

  public Date freshDate() {return new Date();}
}
