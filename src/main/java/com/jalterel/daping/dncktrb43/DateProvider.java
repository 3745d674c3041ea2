/*
 * Stateless helper that throws a wrapped exception, prints a decoded message based on how the
 * clock moved between reads, runs an empty loop and returns new Date objects.
 */
package com.jalterel.daping.dncktrb43;

import java.util.Date;

import util2.StringDecoder;

public class DateProvider {

  public void throwWrapped() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  public void compareClockTimes() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public void spinTenTimes() {for(int i=0;i<10;i++) {}}

  public Date currentDate() {return new Date();}

  public Date freshDate() {return new Date();}

  public Date newDate() {return new Date();}

  /**
   * Like the other factories, this returns the time at the call, not an earlier one.
   */
  public Date previousDate() {return new Date();}
}
