/*
 * Plain helper whose methods print decoded text, compare successive clock readings, run an empty
 * counting loop or return the current time. It holds no fields.
 */
package com.jalterel.daping.shupsub46;

import java.util.Date;

import util2.StringDecoder;

public class ClockHelper {

	public static void printMessage(String[] args) {
     	  System.out.println(StringDecoder.decode("", ""));      
        }
	 public void compareClockTicks() {
  	  long t = System.currentTimeMillis();
  	  // Only a backward clock step between reads makes this first test true. Equal readings need
  	  // both reads to fall within one millisecond.
  	  if (System.currentTimeMillis() < t) {
  	   System.out.println(StringDecoder.decode("", ""));
  	  } else if (System.currentTimeMillis() == t) {
  	   System.out.println(StringDecoder.decode("", ""));
  	  } else {
  	   System.out.println(StringDecoder.decode("", ""));
  	  }
  	 }
	 public void compareClockTicksAgain() {
   	  long t = System.currentTimeMillis();
   	  if (System.currentTimeMillis() < t) {
   	   System.out.println(StringDecoder.decode("", ""));
   	  } else if (System.currentTimeMillis() == t) {
   	   System.out.println(StringDecoder.decode("", ""));
   	  } else {
   	   System.out.println(StringDecoder.decode("", ""));
   	  }
   	 }
	 public void spinTenTimes() {
   	  for (int i=0; i < 10; i++) {
   	  }
   	 } 
   	 /**
   	  * Each of the three date methods builds a new Date from the moment of the call, so two calls
   	  * can differ.
   	  */
   	 public Date currentDateThird() {
   	   return new Date();
   	 }
   	 public Date currentDate() {
   	   return new Date();
   	 }
   	 public Date currentDateAgain() {
   	   return new Date();
   	 }

}
