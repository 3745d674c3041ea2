/*
 * Stateless helper that prints decoded text, throws wrapped exceptions, compares clock readings,
 * spins an empty loop and returns fresh Date objects.
 */
package com.jalterel.daping.shupsub46;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {

	public static void printMessage(String[] args) {
     	  System.out.println(StringDecoder.decode("", ""));      
        }
	
	 public void raiseWrapped() {
	  	  try {
	  	    throw new Exception(StringDecoder.decode("", ""));
	  	  } catch (Exception ex) {
	  	    // Callers can recover the first exception through getCause() on the thrown
	  	    // RuntimeException.
	  	    throw new RuntimeException(ex); 	  }
	  	 }
		 public void compareClockTicks() {
	    	  long t = System.currentTimeMillis();
	    	  // A true result here requires the clock to move backward between the two reads.
	    	  if (System.currentTimeMillis() < t) {
	    	   System.out.println(StringDecoder.decode("", ""));
	    	  } else if (System.currentTimeMillis() == t) {
	    	   System.out.println(StringDecoder.decode("", ""));
	    	  } else {
	    	   System.out.println(StringDecoder.decode("", ""));
	    	  }
	    	 }
		 public void raiseWrappedAgain() {
		   	  try {
		   	    throw new Exception(StringDecoder.decode("", ""));
		   	  } catch (Exception ex) {
		   	    throw new RuntimeException(ex); 	  }
		   	 }
		 public Date currentDate() {
		   return new Date();
		 }
		 public Date currentDateAgain() {
		   return new Date();
		 }
		 public void spinTenTimes() {
	   	  // The body is empty, so the loop only steps i from 0 to 9 and returns.
	   	  for (int i=0; i < 10; i++) {
	   	  }
	   	 } 


}
