/*
 * Stateless helpers where four methods each throw a RuntimeException whose cause is a checked
 * Exception carrying a StringDecoder.decode message; the rest return a fresh Date or run ten-step
 * counters.
 */
package com.jalterel.daping.kwcnicb28;

import java.util.Date;

import util2.StringDecoder;

public class MultiExceptionProbe {
    public void throwWrappedOne(){
        try{
            // Callers catching RuntimeException reach this exception, and its message, through
            // getCause().
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwWrappedTwo(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwWrappedThree(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void throwWrappedFour(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public void spinWait(){
        for(int i=0;i<10;i++){
        }

    }
    /**
     * A new Date is built on each call, so callers can mutate the result without affecting other
     * callers.
     */
    public Date currentDate(){
        return new Date();
    }
    public void pollWait(){
        for(int i=0;i<10;i++){
        }

    }
}
