/*
 * Plain helper class with no fields: two methods compare a start time against later clock reads
 * and print a decoded message, others print decoded text, loop ten times, or return the current
 * Date. Results depend only on the clock at call time.
 */
package com.jalterel.daping.qctqbkc62;

import java.util.Date;

import util2.StringDecoder;

public class DateDemo {

    public void checkTicks() {
        			// beginTime is taken once; each later comparison makes its own clock read.
        			long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

    } 
    
    public void checkOrder() {
        		long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    

    public static void printHeader(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }    
    
    public void loopCount() {
        for(int i= 0;i < 10;i+=1){}
        }    
    
    
    
   /**
    * Returns a new Date set to the instant of the call.
    */
   public Date makeDate() {
        return new Date();
    } 
   
   public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
        }    
   	
	/**
	 * Builds a fresh Date from the clock rather than copying an earlier one, so two calls can
	 * differ by the time elapsed between them.
	 */
	public Date makeDateCopy() {
        return new Date();
    }   
     
}
