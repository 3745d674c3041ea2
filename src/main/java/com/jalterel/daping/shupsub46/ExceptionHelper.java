/*
 * Helper with no fields whose three raise methods each throw an unchecked wrapper and never
 * return. It also has a clock comparison, an empty loop and two date factories.
 */
package com.jalterel.daping.shupsub46;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionHelper {

	public void compareClockTicks() {
		  long t = System.currentTimeMillis();
		  if (System.currentTimeMillis() < t) {
		   System.out.println(StringDecoder.decode("", ""));
		  } else if (System.currentTimeMillis() == t) {
		   // Reached when the third read equals t, meaning the reads landed within the same
		   // millisecond.
		   System.out.println(StringDecoder.decode("", ""));
		  } else {
		   System.out.println(StringDecoder.decode("", ""));
		  }
		 }
	 public void raiseWrapped() {
   	  try {
   	    // The message is built first, and the catch below wraps this exception as the
   	    // RuntimeException's cause.
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex);
   	  }
   	 }
	 public void spinTenTimes() {
   	  for (int i=0; i < 10; i++) {
   	  }
   	 }
   	public void raiseWrappedAgain() {
   	  try {
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex);
   	  }
   	 }
   	 public Date currentDate() {
   	   return new Date();
   	 }
	 public void raiseWrappedThird() {
   	  try {
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex);
   	  }
   	 }
   	 public Date currentDateAgain() {
   	   return new Date();
   	 }

}
