/*
 * Stateless helpers that read the system clock twice and print one of three decoded messages
 * depending on how the readings compare, print a single decoded line, create a Date for the
 * current instant, or raise an unchecked exception. No fields are declared, so the methods share
 * no state and may be called in any order.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class ClockExceptionDemo {

    /**
     * Every condition calls currentTimeMillis afresh, so the equality test compares a reading
     * taken after the one the less-than test used.
     */
    public void compareClock() {
       				long beginTime=System.currentTimeMillis();
				// currentTimeMillis follows the wall clock, so a later reading is smaller only if
				// the system time is set back between calls.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    
    public void compareStamp() {
        		long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    

   public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }    
    
   public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }    
   	
	public Date createDate() {
        return new Date();
    }      
    
   
   

    	public void rethrowError() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            // Wrapping the checked exception lets the method compile without a throws clause;
            // callers reach the original through getCause().
            throw new RuntimeException(e);
        }

	}
	public void compareMoment() {
       				long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

       
    }  
    
}
