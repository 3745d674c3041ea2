/*
 * Android activity whose onCreate shows a layout resource; separate helpers compare two clock
 * readings and print one of three decoded messages, print decoded text, loop ten times, return the
 * current Date, or throw. Nothing is stored in fields, so calling order does not matter.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DoubleClockActivity extends Activity {
	
    	/**
    	 * Compares a saved clock value with fresh reads, printing a decoded message for backward,
    	 * same-millisecond, or forward time.
    	 */
    	public void compareRuns() {
        		long beginTime=System.currentTimeMillis();
				// Only a wall-clock change between the two calls makes this true.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					// The elapsed time here is zero, e.g. beginTime 500 and a read of 500.
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}

        

    public static void printSummary(String[] args) {
            		System.out.println(StringDecoder.decode("", ""));
            }    
            
    public void loopEpsilon() {
        for(int i= 0;i < 10;i+=1){}
        }    
        
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView; Activity verifies the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_jxbhuc2);


    }
    
    public void loopZeta() {
        for(int i= 0;i < 10;i+=1){}
        }        
        
   	/**
   	 * Each call returns its own Date stamped with the current time.
   	 */
   	public Date dateValue() {
        return new java.util.Date();
    }           
        
   public void compareTimes() {
        		long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}   
    
		/**
		 * Always ends by throwing a RuntimeException whose cause is the checked Exception built
		 * just before it.
		 */
		public void throwProblem() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        }

	}	
	
   	
}
