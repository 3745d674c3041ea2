/*
 * A plain class whose four static print methods each print one decoded message and ignore their
 * array argument. The instance methods throw a wrapped exception, run an empty loop or return a
 * new Date.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class OutputHelper {
    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * data is never read, so any array or null may be passed.
     */
    public static void printGreeting(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public static void printNotice(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public static void printBanner(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public static void printAlert(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public void idleLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public Date createDate() {
        Date today=new Date();
        return today;
    }
}
