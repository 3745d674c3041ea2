/*
 * Android screen whose onCreate sets its layout. The other methods neither read nor write fields
 * and can run in any order. Three of them always throw, two compare clock readings, one prints and
 * one runs an empty loop.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Htjznh7Activity extends Activity {

	 public void raiseWrapped() {
  	  try {
  	    throw new Exception(StringDecoder.decode("", ""));
  	  } catch (Exception ex) {
  	    // The catch rethrows at once, so the caller sees a RuntimeException carrying the original
  	    // as its cause.
  	    throw new RuntimeException(ex); 	  }
  	 }
	 public void raiseWrappedAgain() {
   	  try {
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex); 	  }
   	 }
	 public void compareClockTicks() {
  	  long t = System.currentTimeMillis();
  	  // With t = 500 and a second read of 499, the clock stepped back and the first branch prints.
  	  if (System.currentTimeMillis() < t) {
  	   System.out.println(StringDecoder.decode("", ""));
  	  } else if (System.currentTimeMillis() == t) {
  	   System.out.println(StringDecoder.decode("", ""));
  	  } else {
  	   System.out.println(StringDecoder.decode("", ""));
  	  }
  	 }
	 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Attaches this screen's layout resource, after the base class setup above.
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_htjznh7);
        
    }
	public void raiseWrappedThird() {
   	  try {
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    throw new RuntimeException(ex); 	  }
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
	 public static void printMessage(String[] args) {
     	  System.out.println(StringDecoder.decode("", ""));      
        }
	 public void spinTenTimes() {
  	  for (int i=0; i < 10; i++) {
  	  }
  	 } 

}
