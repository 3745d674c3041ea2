/*
 * Android screen that sets its layout in onCreate and carries unrelated helpers: a throwing
 * method, a clock comparison, three empty loops and two date factories. There are no fields.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Fdgybd3Activity extends Activity {

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_fdgybd3);
        
    }
	 public void raiseWrapped() {
  	  try {
  	    throw new Exception(StringDecoder.decode("", ""));
  	  } catch (Exception ex) {
  	    // The wrapper keeps this exception as its cause, so the stack trace shows both.
  	    throw new RuntimeException(ex); 	  }
  	 }
	 public void compareClockTicks() {
   	  long t = System.currentTimeMillis();
   	  // The second and third clock reads occur in separate tests, so the branch chosen depends on
   	  // time passing between them.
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
  	 public void spinTenTimesAgain() {
  	  for (int i=0; i < 10; i++) {
  	  }
  	 }  
  	 public Date currentDate() {
  	   return new Date();
  	 }
  	 public Date currentDateAgain() {
  	   return new Date();
  	 }
  	 public void spinTenTimesThird() {
  	  for (int i=0; i < 10; i++) {
  	  }
  	 } 

}
