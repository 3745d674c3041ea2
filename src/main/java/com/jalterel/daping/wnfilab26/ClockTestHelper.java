/*
 * Stateless helpers. Two methods read the system clock and print one of three decoded messages,
 * depending on whether time seemed to move back, stay within one tick or advance. Four methods
 * never return normally because they throw a wrapped exception. One static method prints a decoded
 * message.
 */
package com.jalterel.daping.wnfilab26;

import util2.StringDecoder;

public class ClockTestHelper {

    public void checkClockOrderN(){
        long before=System.currentTimeMillis();
        // The equal branch uses a new reading, not the one the less-than test used. Its message
        // therefore means the second re-read matched "before", even if the first re-read did not.
        if (System.currentTimeMillis()<before){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==before){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void checkClockOrderM(){
        long before=System.currentTimeMillis();
        if (System.currentTimeMillis()<before){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==before){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    /**
     * Static and ignores strings, so any array, or null, gives the same output.
     */
    public static void printMessageK(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public void throwWrappedFailureP() {
        // The decoded text becomes the inner exception's message. The outer RuntimeException's own
        // message is the inner exception's toString().
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureR() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureO() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureQ() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }
}
