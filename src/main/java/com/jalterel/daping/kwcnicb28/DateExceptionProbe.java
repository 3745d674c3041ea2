/*
 * Holds stateless helpers: one throws an unchecked wrapper around a checked exception, one prints
 * a line from StringDecoder.decode, and the rest return fresh Date objects or count to ten.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class DateExceptionProbe {
    public void throwWrapped(){
        try{
            // The checked exception is caught at once and rethrown as the cause of a
            // RuntimeException, so no throws clause is needed and the method never returns
            // normally.
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public static void printNote(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public Date currentDate(){
        return new Date();
    }
    public Date todayDate(){
        return new Date();
    }
    public void idleLoop(){
        for(int i=0;i<10;i++){
        }

    }
    public Date nowDate(){
        return new Date();
    }
    public Date timeNow(){
        return new Date();
    }
}
