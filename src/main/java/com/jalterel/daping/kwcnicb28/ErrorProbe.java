/*
 * Stateless helpers whose four throwing methods each raise a RuntimeException wrapping a checked
 * Exception built from StringDecoder.decode; one more compares clock readings and prints one of
 * three lines, another prints a single line, and one runs a ten-step counter.
 */
package com.jalterel.daping.kwcnicb28;

import util2.StringDecoder;

public class ErrorProbe {
    public void throwWrappedFirst(){
        try{
            // Wrapping lets the checked exception escape without a throws clause; callers that
            // catch RuntimeException reach it through getCause().
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void checkClockOrder(){
        long n=System.currentTimeMillis();
        // This branch can run because currentTimeMillis follows the wall clock, which can be set
        // back between reads.
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public void throwWrappedSecond(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwWrappedThird(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwWrappedFourth(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public static void printMessage(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public void idleLoop(){
        for(int i=0;i<10;i++){
        }

    }
}
