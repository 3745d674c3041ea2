/*
 * A plain class with no fields: two static methods print a decoded message, two methods spin empty
 * ten-step loops, and three throw a RuntimeException wrapping a checked Exception with a decoded
 * message.
 */
package com.jalterel.daping.samples2;

import util2.StringDecoder;

public class PrintHelper {
    public static void printGreeting(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public void idleLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            // The checked Exception never leaves the method; the catch wraps it, so the method
            // needs no throws clause.
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public void waitLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public void raiseFault() {
        try {
            String fault=StringDecoder.decode("","");
            throw new Exception(fault);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            String failure=StringDecoder.decode("","");
            throw new Exception(failure);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
