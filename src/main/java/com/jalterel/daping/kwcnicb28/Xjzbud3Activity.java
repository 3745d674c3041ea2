/*
 * An Android Activity that shows its layout in onCreate and carries stateless helpers: a clock
 * comparison printing one of three lines, a method that always throws a wrapped exception, a
 * static print method, three Date factories and a ten-step counter.
 */
package com.jalterel.daping.kwcnicb28;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class Xjzbud3Activity extends Activity {
    public void checkClockDrift(){
        long n=System.currentTimeMillis();
        // With n=500, a second read of 501 skips this branch, and a third read of 501 also fails
        // the equality test, so the else line prints.
        if(System.currentTimeMillis()<n){
            System.out.println(StringDecoder.decode("","") );
        }else if(System.currentTimeMillis()==n){
            System.out.println(StringDecoder.decode("","") );
        }else{
            System.out.println(StringDecoder.decode("","") );
        }
    }
    @Override public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.wef_com_jalterel_daping_kwcnicb28_activity_xjzbud3);}
    public void throwWrapped(){
        try{
            throw new Exception(StringDecoder.decode("",""));
        }catch(Exception e){throw new RuntimeException(e);}
    }
    public static void printGreeting(String[] readings){

        System.out.println(StringDecoder.decode("","") );

    }
    public Date currentDate(){
        return new Date();
    }
    public Date snapshotDate(){
        return new Date();
    }
    public Date sampleDate(){
        return new Date();
    }
    public void idleLoop(){
        for(int i=0;i<10;i++){
        }

    }
}
