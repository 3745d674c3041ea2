/*
 * Stateless helpers built on System.currentTimeMillis: two methods take a reading, compare fresh
 * readings against it and print one of three StringDecoder.decode lines, a static method prints
 * one line, and four methods run ten-step counters.
 */
package com.jalterel.daping.kwcnicb28;

import util2.StringDecoder;

public class TimingProbe {
    public void verifyClockMonotonic(){
        long n=System.currentTimeMillis();
        // Every comparison reads the clock again, so the less-than and equality tests may see
        // different values; when neither holds, the else branch runs.
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public void verifyClockStable(){
        long n=System.currentTimeMillis();
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public static void printStatus(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public void spinLoop(){
        for(int i=0;i<10;i++){
        }

    }
    public void pauseLoop(){
        for(int i=0;i<10;i++){
        }

    }
    public void waitLoop(){
        for(int i=0;i<10;i++){
        }

    }
    public void iterateTen(){
        for(int i=0;i<10;i++){
        }

    }
}
