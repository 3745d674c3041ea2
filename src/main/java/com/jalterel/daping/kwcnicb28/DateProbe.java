/*
 * Stateless helpers around the wall clock: one compares successive System.currentTimeMillis
 * readings and prints one of three StringDecoder.decode lines, while the others print a single
 * line, return new Date objects or run ten-step counters.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class DateProbe {
    public void checkClockOrder(){
        long n=System.currentTimeMillis();
        // Each test re-reads the clock, so with n=1000 a second read of 1000 skips this branch,
        // and a third read of 1001 then fails the equality test too, printing the else line.
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public static void printMessage(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public static void printNotice(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public Date currentDate(){
        return new Date();
    }
    public Date newDate(){
        return new Date();
    }
    public void idleLoop(){
        for(int i=0;i<10;i++){
        }

    }
    public void busyWait(){
        for(int i=0;i<10;i++){
        }

    }
}
