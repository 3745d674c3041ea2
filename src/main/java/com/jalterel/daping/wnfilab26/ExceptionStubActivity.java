/*
 * Android screen that inflates its own layout on creation. Four helper methods never return
 * normally, because each throws a RuntimeException that wraps a checked Exception with a decoded
 * message. Another method returns the current time as a new Date, and two static methods print
 * decoded messages.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionStubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is passed only to the superclass, so the same layout is set on every
        // creation, including re-creation after a configuration change.
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_maqwjf5);
    }


    public Date currentTimestampM(){
        return new Date();
    }

    public void throwWrappedFailureU() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureS() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureT() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void throwWrappedFailureV() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    /**
     * Static, so it can run without an Activity instance. The strings argument is never read.
     */
    public static void printMessageL(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public static void printMessageM(String[] strings) {System.out.println(StringDecoder.decode("",""));}

}
