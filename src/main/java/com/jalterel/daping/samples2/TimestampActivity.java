/*
 * An Activity that sets one layout in onCreate. Four methods each return a new Date, and the
 * others print one of three decoded messages chosen by clock readings, throw a wrapped exception
 * or run an empty loop, with no shared fields.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampActivity  extends Activity {

    public Date createDate() {
        Date today=new Date();
        return today;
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

    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate call, and here it runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_elvtij9);

    }

    public void idleLoop() {
        for(int i =0;i<10;i++){

        }
    }

    public Date makeTimestamp() {
        Date today=new Date();
        return today;
    }

    public Date currentStamp() {
        Date today=new Date();
        return today;
    }

    /**
     * Each call makes a separate Date, so two calls may differ by the milliseconds between them.
     */
    public Date todayDate() {
        Date today=new Date();
        return today;
    }
}
