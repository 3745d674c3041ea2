/*
 * Holds stateless helpers: a static printer of decoded text, two methods that each return a new
 * Date for the current instant, a ten-step empty loop, and three methods that compare successive
 * system-clock readings and print one of three decoded lines. Nothing is stored, so the methods
 * are independent.
 */
package com.jalterel.daping.demo2;

import java.util.Date;

import util2.StringDecoder;

public class ClockDatePrinter
{
  public static void printLabel(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public Date dateStamp() {
    return new Date();
  }

  public void checkClockOne() {
    long id = System.currentTimeMillis();
    // Each comparison takes a fresh reading: the first branch needs the clock to step backward,
    // otherwise a third reading picks equal or later.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void checkClockThree() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public Date dateNow() {
    return new Date();
  }

  public void waitSilently() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClockTwo() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }
}
