/*
 * An Activity that sets one layout in onCreate and holds no fields. Three methods throw a
 * RuntimeException wrapping a decoded message, three return a new Date read from the clock, and
 * one runs an empty loop.
 */
package com.jalterel.daping.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class FaultActivity  extends Activity {

    public void raiseError() {
        try {
            String errMsg=StringDecoder.decode("","");
            throw new Exception(errMsg);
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

    public void raiseFault() {
        try {
            String fault=StringDecoder.decode("","");
            throw new Exception(fault);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this base onCreate call before the override does its own work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_pvrggc2_activity_gwayrb1);

    }

    public Date createDate() {
        Date today=new Date();
        return today;
    }

    public Date makeTimestamp() {
        Date today=new Date();
        return today;
    }

    public void idleLoop() {
        // Ten empty iterations with no side effect; the method returns nothing.
        for(int i =0;i<10;i++){

        }
    }

    public Date currentStamp() {
        Date today=new Date();
        return today;
    }
}
