/*
 * Raises and logs conditions. Three methods throw a RuntimeException wrapping a checked Exception
 * that carries a decoded message, three print one of three decoded messages after comparing clock
 * readings, and printTrailer prints a single decoded line. The methods share no state and can run
 * in any order.
 */
package com.jalterel.daping.tajmeb1;

import util2.StringDecoder;

public class FaultReporter {
    public void logClockLag() {
        long time1 = System.currentTimeMillis();
        // A reading below time1 is possible only if the system clock is adjusted backwards between
        // the two calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockFlow() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwCrash() {
        try {
            // The checked Exception is thrown and caught at once, so only the wrapper leaves the
            // method. Callers that catch RuntimeException and call getCause() see the decoded
            // message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockLead() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwAlert() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
