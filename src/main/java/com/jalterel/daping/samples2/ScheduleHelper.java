/*
 * A plain class with no fields: two methods compare clock readings and print one of three decoded
 * messages, and the rest throw a wrapped exception, print a decoded message, run an empty loop or
 * return a new Date. None calls another, so any order works.
 */
package com.jalterel.daping.samples2;

import java.util.Date;

import util2.StringDecoder;

public class ScheduleHelper {
    public void idleLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public void checkTimeOne() {
        long time=System.currentTimeMillis();
        // With time = 300, a second read of 300 skips this branch; a third read of 300 then prints
        // the same message, while a read of 302 prints the after one.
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

    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeTwo() {
        long time=System.currentTimeMillis();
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

    public static void printGreeting(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    /**
     * Makes a new Date per call, holding the clock in milliseconds at the moment it was made.
     */
    public Date createDate() {
        Date today=new Date();
        return today;
    }

    public Date makeTimestamp() {
        Date today=new Date();
        return today;
    }
}
