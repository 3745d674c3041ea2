/*
 * A plain class with no fields whose methods run alone. Three throw a RuntimeException wrapping a
 * decoded message, one prints a decoded message and one returns a new Date. One spins an empty
 * loop, and one prints one of three decoded messages chosen by clock readings.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class RetryHelper {
    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String [] data){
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

    public void checkTimeOne() {
        long time=System.currentTimeMillis();
        // The comparisons take fresh readings, so a clock that has not ticked by the third read
        // gives the same message, and one that has moved on gives the after message.
        if(System.currentTimeMillis()<time){
            String beforeMsg=StringDecoder.decode("","");
            System.out.println(beforeMsg);
        }else if(System.currentTimeMillis()==time){
            String sameMsg=StringDecoder.decode("","");
            System.out.println(sameMsg);
        }else{
            String afterMsg=StringDecoder.decode("","");
            System.out.println(afterMsg);
        }
    }
}
