/*
 * An Android Activity that shows its layout in onCreate and carries stateless helpers: two compare
 * wall-clock readings and print one of three lines, one always throws a wrapped exception, two
 * static methods print single lines, and two run ten-step counters.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class Uabcki8Activity extends Activity {
    public void logClockState(){
        long n=System.currentTimeMillis();
        // currentTimeMillis is not monotonic, so a clock set back between reads makes this first
        // branch reachable.
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public void throwWrapped(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    /**
     * super.onCreate must run first, since Android throws SuperNotCalledException if it is
     * skipped; only then is the content view set from the layout resource.
     */
    @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_uabcki8);}
    public void compareClockTicks(){
        long n=System.currentTimeMillis();
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    public static void printBanner(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public static void printTrailer(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public void idleSpin(){
        for(int i=0;i<10;i++){
        }

    }
    public void idleWait(){
        for(int i=0;i<10;i++){
        }

    }
}
