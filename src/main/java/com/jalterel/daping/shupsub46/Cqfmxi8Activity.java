/*
 * Android screen that sets its layout in onCreate and otherwise offers independent helpers for
 * printing, clock comparison, exception wrapping and date creation. None of them touch shared
 * state.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Cqfmxi8Activity extends Activity {

	 public void compareClockTicksAgain() {
  	  long t = System.currentTimeMillis();
  	  // The comparison uses a fresh clock read rather than t again. With t = 2000 and later reads
  	  // of 2000 and 2000, the equality branch runs.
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
   	    throw new Exception(StringDecoder.decode("", ""));
   	  } catch (Exception ex) {
   	    // Wrapping turns the checked exception into an unchecked one whose cause is the original,
   	    // so callers always see a RuntimeException.
   	    throw new RuntimeException(ex);
   	  }
   	 }
	 public void compareClockTicks() {
  	  long t = System.currentTimeMillis();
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
        
        // The layout resource is inflated into this activity's window, after the base class setup
        // above.
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_cqfmxi8);
        
    }
	public static void printMessage(String[] args) {
  	  System.out.println(StringDecoder.decode("", ""));      
     }
	 public static void printNotice(String[] args) {
  	  System.out.println(StringDecoder.decode("", ""));      
       }
	 public Date currentDate() {
	   return new Date();
	 }
	 public Date currentDateAgain() {
	   return new Date();
	 }

}
