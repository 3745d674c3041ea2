/*
 * Stateless helpers. Two methods never return normally because they throw a RuntimeException
 * wrapping a checked Exception. Two static methods print a decoded message and ignore args. Two
 * run empty loops, and one reads the clock and prints one of three decoded messages.
 */
package com.jalterel.daping.wnfilab26;

import util2.StringDecoder;

public class TimingHelper {

    public void throwWrappedFailureD() {
        // A caller catching RuntimeException can read the decoded text with
        // getCause().getMessage().
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    public void throwWrappedFailureC() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    public static void printMessageC(String[] args) {System.out.println(StringDecoder.decode("",""));}

    public static void printMessageD(String[] args) {System.out.println(StringDecoder.decode("",""));}

    public void idleSpinF(){
        for(int spin = 0;spin<10;spin++){}
    }

    public void idleSpinE(){
        for(int spin = 0;spin<10;spin++){}
    }

    public void checkClockOrderC(){
        long origin=System.currentTimeMillis();
        // The less-than branch depends on the system clock being set back between the two
        // readings.
        if (System.currentTimeMillis()<origin){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==origin){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }
}
