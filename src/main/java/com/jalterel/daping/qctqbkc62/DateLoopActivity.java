/*
 * Android activity that sets its layout in onCreate and exposes helpers that return new Date
 * objects, run empty ten-pass loops, or throw an unchecked exception. With no fields, the helpers
 * can be used in any order.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateLoopActivity extends Activity {
	
   public Date makeDateOne() {
        return new java.util.Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call; the framework throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_gowtff5);


    }
    

    
   /**
    * New Date per call, holding the current time in milliseconds.
    */
   public Date dateStamp() {
        return new java.util.Date();
    }           
             
    public void loopAlpha() {
        for(int i= 0;i < 10;i+=1){}
        }    
   
    public void loopBeta() {
        for(int i= 0;i < 10;i+=1){}
        }   
        
   /**
    * Never returns normally: the checked Exception is caught at once and rethrown as a
    * RuntimeException carrying it as the cause.
    */
   public void throwIssue() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
   
   public Date makeDateTwo() {
        return new java.util.Date();
    } 
    
    public void loopGamma() {
        for(int i= 0;i < 10;i+=1){}
        }         
}
