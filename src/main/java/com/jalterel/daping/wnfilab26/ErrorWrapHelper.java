/*
 * Stateless helpers. A static method prints a decoded message, two methods return a new Date for
 * the current time, two run empty loops, and two never return normally because they throw a
 * wrapped exception.
 */
package com.jalterel.daping.wnfilab26;

import java.util.Date;

import util2.StringDecoder;

public class ErrorWrapHelper {

    public static void printMessageA(String[] args) {System.out.println(StringDecoder.decode("",""));}

    public Date currentTimestampD(){
        return new Date();
    }

    public void idleSpinD(){
        for(int spin = 0;spin<10;spin++){}
    }

    public void idleSpinC(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampC(){
        return new Date();
    }

    public void throwWrappedFailureD() {
        // Any Exception thrown inside the try, including one from the decode call, is caught and
        // rethrown inside a RuntimeException.
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    public void throwWrappedFailureC() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }
}
