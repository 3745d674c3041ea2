/*
 * Android screen that sets its layout in onCreate and offers independent helpers: two empty
 * counting loops, two wrapped-exception throwers, two static printers and a date factory.
 */
package com.jalterel.daping.shupsub46;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Heqhvg6Activity extends Activity {

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first so the base Activity is set up before this class inflates its layout.
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.wef_com_jalterel_daping_shupsub46_activity_heqhvg6);
        
    }
	 public void spinTenTimes() {
  	  for (int i=0; i < 10; i++) {
  	  }
  	 } 
  	public void spinTenTimesAgain() {
  	  for (int i=0; i < 10; i++) {
  	  }
  	 } 
  	 public void raiseWrapped() {
  	  try {
  	    // This throw is always taken, so the method ends only with the RuntimeException raised in
  	    // the catch.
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
  	 public static void printMessage(String[] args) {
   	  System.out.println(StringDecoder.decode("", ""));      
      }
 	 public static void printNotice(String[] args) {
   	  System.out.println(StringDecoder.decode("", ""));      
       }
 	 public Date currentDate() {
 	   return new Date();
 	 }

}
