/*
 * Plain helper with no fields: it throws a wrapped exception, prints a decoded message chosen by
 * comparing clock readings, builds fresh Date objects and runs counting loops.
 */
package com.jalterel.daping.dncktrb43;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {

  public void throwWrapped() {try { throw new Exception(StringDecoder.decode("",
      ""));} catch(Exception e) { throw new RuntimeException(e); }
  }

  public void compareClockTimes() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public Date currentDate() {return new Date();}

  public Date freshDate() {return new Date();}

  public Date newDate() {return new Date();}

  /**
   * The test runs first, so the body runs ten times, leaving i at 10.
   */
  public void pauseLoop() {int i=0; while (i<10) {i=i+1;}}

  public void countToTen() {int i=0; do { i=i+1; } while (i<10);}
}
