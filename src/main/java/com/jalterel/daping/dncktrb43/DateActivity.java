/*
 * An Android screen that sets its layout and offers helpers that throw a wrapped exception, run
 * ten-step loops and return new Date objects set to the current time.
 */
package com.jalterel.daping.dncktrb43;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_dncktrb43_activity_hmoadj9);
  }

  public void throwWrapped() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  /**
   * Each call returns a separate mutable Date, so changing one never affects another caller's.
   */
  public Date currentDate() {return new Date();}

  public void spinTenTimes() {for(int i=0;i<10;i++) {}}

  public Date freshDate() {return new Date();}

  public void countToTen() {int i=0; do { i=i+1; } while (i<10);}

  public void pauseLoop() {for(int i=0;i<10;i++) {}}

  public Date newDate() {return new Date();}
}
