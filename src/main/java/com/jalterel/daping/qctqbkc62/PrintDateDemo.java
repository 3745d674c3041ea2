/*
 * Helpers without shared state that return new Date objects, compare a start time with later clock
 * reads to choose one of three decoded messages, print decoded text, or loop ten times.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class PrintDateDemo {
	
   /**
    * A new Date is created per call, so results are never shared between callers.
    */
   public Date nowDate() {
        return new java.util.Date();
    }

    public void compareTicks() {
        		// Later reads are made inside each condition, so time passing between them can
        		// move the result from the equal case to the final case.
        		long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					// Reached when the clock moved forward, e.g. 1000 then 1001.
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    

    
    public static void printMessage(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }   
        
    public void loopDelta() {
        for(int i= 0;i < 10;i+=1){}
        }       
        
   	public Date nowStamp() {
        return new java.util.Date();
    } 
        
    public void compareSpan() {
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
	    * Static; the args array goes unused.
	    */
	   public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }   
        
   	
}
