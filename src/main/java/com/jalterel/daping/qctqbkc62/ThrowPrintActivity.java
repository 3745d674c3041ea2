/*
 * Android activity that sets its layout in onCreate and adds helpers that throw a wrapped
 * exception, print decoded text, loop ten times, or return the current Date. There are no fields,
 * so the helpers are independent.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ThrowPrintActivity extends Activity {
	
    
   	/**
   	 * Never completes normally; callers get a RuntimeException whose getCause() is the checked
   	 * Exception.
   	 */
   	public void throwFault() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    }   
   public void loopKappa() {
        for(int i= 0;i < 10;i+=1){}
        }    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must precede setContentView, as Activity checks it was made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_kgwccd3);


    }
    

   /**
    * Static; args is not read.
    */
   public static void printRecord(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }  
    
    public void loopLambda() {
        for(int i= 0;i < 10;i+=1){}
        }   
        
   /**
    * Creates a new Date holding the instant of the call.
    */
   public Date dateSnapshot() {
        return new java.util.Date();
    }    
    
   public void throwTwice() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    } 
      
    public void loopMu() {
        for(int i= 0;i < 10;i+=1){}
        }         
}
