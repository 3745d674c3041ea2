/*
 * Stateless helpers with no fields. Three methods read the wall clock and then print one of three
 * decoded messages, chosen by comparing later readings with the first. Two methods never return
 * normally, because they throw a checked exception wrapped in an unchecked one. Two static methods
 * print a decoded message and ignore their arguments. No method calls another, so they can be used
 * in any order.
 */
package com.jalterel.daping.wnfilab26;

import util2.StringDecoder;

public class ClockHelper {

    /**
     * The checked Exception is wrapped in a RuntimeException, so callers need no throws clause and
     * can reach the original through getCause().
     */
    public void throwWrappedFailureI() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void checkClockOrderG(){
        long start=System.currentTimeMillis();
        // Each test takes a fresh reading, so one call may read the clock three times. Example:
        // historical is 1000, the first re-read is 1000 and the second is 1001. The first test is
        // false and the second is false, so the last message prints.
        if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void checkClockOrderF(){
        long historical=System.currentTimeMillis();
        if (System.currentTimeMillis()<historical){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==historical){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void throwWrappedFailureH() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public static void printMessageG(String[] args) {System.out.println(StringDecoder.decode("",""));}

    public static void printMessageF(String[] args) {System.out.println(StringDecoder.decode("",""));}

    public void checkClockOrderH(){
        long historical=System.currentTimeMillis();
        if (System.currentTimeMillis()<historical){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==historical){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }
}
