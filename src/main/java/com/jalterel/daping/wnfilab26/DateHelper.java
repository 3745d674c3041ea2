/*
 * Stateless helpers that run empty ten-pass loops, return a new Date for the current time, throw a
 * wrapped exception or print a decoded message. No method reads or changes shared state.
 */
package com.jalterel.daping.wnfilab26;

import java.util.Date;

import util2.StringDecoder;

public class DateHelper {

    public void idleSpinJ(){
        // Ten empty passes, with spin going from 0 to 9. Nothing outside the loop is touched.
        for(int spin = 0;spin<10;spin++){}
    }

    public void throwWrappedFailureG() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void idleSpinK(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampF(){
        return new Date();
    }

    public Date currentTimestampG(){
        return new Date();
    }

    public static void printMessageE(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public void idleSpinI(){
        for(int spin = 0;spin<10;spin++){}
    }
}
