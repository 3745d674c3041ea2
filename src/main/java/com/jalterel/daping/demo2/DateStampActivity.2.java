package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateStampActivity extends Activity {



    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date snapshotDate() {
        Date dateObj = new Date();
        return dateObj;
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public Date currentDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_uasbdb1);

    }


    public Date stampDate() {
        Date signature = new Date();
        return signature;
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public Date todayDate() {
        Date signature = new Date();
        return signature;
    }
}
