/*
 * Fieldless helper class: two methods print one of three decoded messages depending on how two
 * clock readings compare, and two wrap a freshly thrown checked Exception in a RuntimeException.
 * The rest print decoded text or run a ten-pass loop with an empty body.
 */
package com.jalterel.daping.qctqbkc62;

import util2.StringDecoder;

public class ExceptionDemo {

    /**
     * Takes a start time, then each branch test reads the clock again.
     */
    public void compareTime() {
        			long beginTime=System.currentTimeMillis();
				// The wall clock can move backwards when the system time is changed, which is the
				// only way this holds.
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    
    public void compareClock() {
        			long beginTime=System.currentTimeMillis();
				if (System.currentTimeMillis() < beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else if (System.currentTimeMillis() == beginTime) {
					System.out.println(StringDecoder.decode("", ""));
				} else {
					System.out.println(StringDecoder.decode("", ""));
				}

	}
    

    public static void printNotice(String[] args) {
        		System.out.println(StringDecoder.decode("", ""));
        }    
    
    public void loopA() {
        for(int i= 0;i < 10;i+=1){}
        }    
    
    
    
   /**
    * Catching the checked Exception and rethrowing it unchecked lets callers skip try/catch;
    * getCause() returns the original.
    */
   public void throwWrapped() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    }
   /**
    * Ten passes, i from 0 to 9, with no effect.
    */
   public void loopB() {
        for(int i= 0;i < 10;i+=1){}
        }    
   	public void throwAgain() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
            }catch(Exception e){
            throw new RuntimeException(e);
        } 
    }  
		
}
