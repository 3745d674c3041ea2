/*
 * Android screen that sets its layout in onCreate and holds stateless helpers: two clock
 * comparisons, three methods that each throw a wrapped exception, an empty loop and a date
 * factory.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Jqfage4Activity extends Activity {

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_jqfage4);
        
    }
	 public void compareClockTicks() {
	   	  long t = System.currentTimeMillis();
	   	  // Two later reads drive the branches. With t = 3000 and reads of 3001 then 3002, both
	   	  // tests fail and the else branch prints.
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
	 public void raiseWrapped() {
   	  try {
   	    // The thrown exception is caught immediately below, so it never leaves the method
   	    // unwrapped.
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex);
   	  }
   	 }
	 public void raiseWrappedThird() {
    	  try {
    	    throw new Exception(StringDecoder.decode("", ""));
    	  } catch (Exception ex) {
    	    throw new RuntimeException(ex);
    	  }
    	 }
	 public void raiseWrappedAgain() {
   	  try {
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex);
   	  }
   	 }
	 public void spinTenTimes() {
   	  // Ten passes with an empty body. Since i is local, nothing outlives the call.
   	  for (int i=0; i < 10; i++) {
   	  }
   	 } 
   	 public Date currentDate() {
   	   // Returns a new Date each time, fixed at the instant of construction.
   	   return new Date();
   	 }

}
