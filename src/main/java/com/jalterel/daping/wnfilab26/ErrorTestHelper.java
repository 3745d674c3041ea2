/*
 * Stateless helpers that read the clock and print one of three decoded messages, throw an
 * unchecked exception wrapping a checked one, return the current time as a new Date, spin through
 * an empty loop, or print a decoded message statically.
 */
package com.jalterel.daping.wnfilab26;

import java.util.Date;

import util2.StringDecoder;

public class ErrorTestHelper {

    public void checkClockOrderL(){
        long oldTime=System.currentTimeMillis();
        // There are three outcomes. An earlier re-read means the clock was set back. An equal one
        // means both readings fell in the same clock tick. Otherwise the last message prints.
        if (System.currentTimeMillis()<oldTime){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==oldTime){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void throwWrappedFailureN() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public Date currentTimestampK(){
        return new Date();
    }

    public static void printMessageJ(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public void throwWrappedFailureM() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void idleSpinO(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampL(){
        return new Date();
    }
}
