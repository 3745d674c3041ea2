/*
 * Android activity that displays its layout on creation, plus helpers that throw a wrapped
 * exception, return new Date objects, or run empty ten-pass loops. The helpers keep no state.
 */
package com.jalterel.daping.qctqbkc62;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ThrowDateActivity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; the framework throws if the super call is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_kkfgoi8);


    }
    

    

   /**
    * Always throws: the checked Exception becomes the cause of a RuntimeException, so no throws
    * clause is needed.
    */
   public void throwStop() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
    
   /**
    * Fresh mutable Date at the current millisecond on every call.
    */
   public Date dateCurrent() {
        return new java.util.Date();
    }           
             
    public void loopNu() {
        for(int i= 0;i < 10;i+=1){}
        }    
   
 
        
   public void throwBreak() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    } 
    
       public Date dateRecent() {
        return new java.util.Date();
    } 
    
    public void loopXi() {
        for(int i= 0;i < 10;i+=1){}
        }   
    /**
     * Loops i from 0 to 9 and does nothing with it.
     */
    public void loopOmicron() {
        for(int i= 0;i < 10;i+=1){}
        }           
}
