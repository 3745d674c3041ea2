/*
 * Stateless helpers: one throws an unchecked wrapper around a checked exception, three static
 * methods each print one line from StringDecoder.decode, one returns the current Date, and two run
 * ten-step counters.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class MixedProbe {
    public void throwWrapped(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    /**
     * Static, so it can be called without creating an instance; each call prints exactly one line
     * to standard output.
     */
    public static void printHeader(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public static void printFooter(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public static void printSeparator(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public Date currentDate(){
        return new Date();
    }
    public void idleCount(){
        for(int i=0;i<10;i++){
        }

    }
    public void tickCount(){
        for(int i=0;i<10;i++){
        }

    }
}
