/*
 * Stateless helper whose three clock methods each take a reading, then print one of three decoded
 * messages depending on whether later reads are earlier, equal or later; it also runs ten-step
 * loops and returns a new Date.
 */
package com.jalterel.daping.dncktrb43;

import java.util.Date;

import util2.StringDecoder;

public class TimingDemo {

  public void compareClockTimes() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  /**
   * The == test uses a third reading, so it can differ from the one the < test saw.
   */
  public void logClockOrder() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  public void checkClockOrder() {long i=System.currentTimeMillis(); if(System.currentTimeMillis()<i) {System.out.println(StringDecoder.decode("",
      "")); } else { if(System.currentTimeMillis()==i) {System.out.println(StringDecoder.decode("",
      "")); } else {System.out.println(StringDecoder.decode("",
      "")); } } }

  /**
   * i is declared outside the loop but is still discarded on return.
   */
  public void spinTenTimes() {int i=0; for (i=0;i<10;i++) {}}

  public Date currentDate() {return new Date();}

  public void pauseLoop() {int i=0; while (i<10) {i=i+1;}}

  public void countToTen() {int i=0; do { i=i+1; } while (i<10);}
}
