/*
 * Android activity that shows its layout in onCreate, with helpers that throw an unchecked
 * exception, return the current Date, compare two clock readings and print one of three decoded
 * messages, print decoded text, or loop ten times. No state is shared between them.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ThrowClockActivity extends Activity {
	
    /**
     * The thrown checked Exception is caught at once and rethrown wrapped, so the method always
     * exits with a RuntimeException.
     */
    public void rethrowFailure() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        }

	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_fwjgve4);
        

    }
    
   public Date makeDate() {
        return new java.util.Date();
    }     
    
    public void compareElapsed() {
        	long beginTime=System.currentTimeMillis();
				// True only if the system clock is set back between the two reads.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					// Same millisecond for both reads, the common case for calls this close
					// together.
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}    
	
	/**
	 * Returns a separate Date reflecting the time of this call.
	 */
	public Date makeStamp() {
        return new Date();
    }   
         

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }    
    
    public void loopOne() {
        for(int i= 0;i < 10;i+=1){}
        }    
   
    public void loopTwo() {
        for(int i= 0;i < 10;i+=1){}
        }    
        
}
