/*
 * Android activity that shows its layout on creation and offers helpers for getting the current
 * Date, comparing two clock readings with a decoded printout, printing decoded text, and running
 * empty ten-pass loops. The class keeps no fields, so its methods do not affect one another.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockPrintActivity extends Activity {
	
    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so callers may
     * change it without touching other results.
     */
    public Date currentDate() {
        return new java.util.Date();
		}

	public void compareClock() {
				long beginTime=System.currentTimeMillis();
				// The branch depends on whether the clock moved back, stayed in the same
				// millisecond, or advanced, e.g. 1000 then 1002 picks the last branch.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}
		}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first because Activity checks that it was made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_ajxnyh7);



    }
    

    public static void printGreeting(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }    

	/**
	 * Static and independent of the activity instance; args is not read.
	 */
	public static void printFarewell(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }       
        
    public void loopFirst() {
        for(int i= 0;i < 10;i+=1){}
        }
    
    public void loopSecond() {
        for(int i= 0;i < 10;i+=1){}
        }  
         
    public void loopThird() {
        for(int i= 0;i < 10;i+=1){}
        }				
    
}
