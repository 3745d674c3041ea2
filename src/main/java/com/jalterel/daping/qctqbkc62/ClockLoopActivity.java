/*
 * Android activity that shows its layout resource when created, plus independent helpers that
 * print decoded text, run a fixed ten-pass loop, or compare two clock readings and print one of
 * three decoded messages. No fields exist, so no helper depends on onCreate having run or on
 * another helper.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockLoopActivity extends Activity {
	
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; Activity requires the super call and the framework
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window content; the R field must name an existing
        // layout resource or the code does not compile.
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_hbrhfa0);


    }
    

    
    /**
     * Static, so it needs no activity instance; the args array is not read.
     */
    public static void printAlert(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }    
        
    public void loopRed() {
        // i runs from 0 to 9, ten passes, with an empty body and no result.
        for(int i= 0;i < 10;i+=1){}
        }    
        
    public void checkElapsed() {
       				long beginTime=System.currentTimeMillis();
				// A smaller second reading is possible only when the wall clock is moved back
				// between the two calls.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					// Reached when no whole millisecond passes between readings, the usual case
					// for back-to-back calls.
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    
    
    public static void printWarning(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }    

    public void loopGreen() {
        for(int i= 0;i < 10;i+=1){}
        }    
    
    public void checkDelay() {
        			long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
     public void loopBlue() {
        for(int i= 0;i < 10;i+=1){}
        }              
}
