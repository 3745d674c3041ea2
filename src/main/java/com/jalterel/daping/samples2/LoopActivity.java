/*
 * An Activity that sets one layout in onCreate; its other methods keep no fields and can be called
 * in any order. Two of them compare clock readings and print one of three decoded messages, two
 * run empty ten-step loops, and the others throw a wrapped exception, print a decoded message or
 * return a new Date.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LoopActivity  extends Activity {

    public void raiseError() {
        try {
            // decode runs inside the try, so a RuntimeException it raises is wrapped just like the
            // thrown Exception.
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOne() {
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

    public void checkTimeTwo() {
        long time=System.currentTimeMillis();
        // With time = 5000, a read of 4999 prints the first message; otherwise a new read of 5000
        // prints the second and a read of 5001 prints the third.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_asqiua0);

    }

    public static void printGreeting(String [] data){
        String message=StringDecoder.decode("","");
        System.out.println(message);
    }

    public Date createDate() {
        Date today=new Date();
        return today;
    }

    public void waitLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public void idleLoop() {
        for(int i =0;i<10;i++){

        }
    }
}
