/*
 * Android screen that inflates its layout on creation. Its helpers throw an unchecked exception
 * wrapping a checked one, spin through empty ten-pass loops, or read the clock and print one of
 * three decoded messages. A static method prints a decoded message.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class FailureStubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view right after the super call means the layout exists before any
        // later lifecycle callback runs.
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_creuua0);
    }


    public void idleSpinM(){
        for(int spin = 0;spin<10;spin++){}
    }

    public void throwWrappedFailureK() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    public void checkClockOrderI(){
        long origin=System.currentTimeMillis();
        // Each branch test re-reads the clock. If the clock ticks between the two tests, a call
        // can skip the equal branch even though the first re-read matched origin.
        if (System.currentTimeMillis()<origin){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==origin){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void throwWrappedFailureL() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    public void idleSpinL(){
        for(int spin = 0;spin<10;spin++){}
    }

    public void throwWrappedFailureJ() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception origin) {throw new RuntimeException(origin);}
    }

    /**
     * args is ignored, and output goes to standard output rather than to the screen.
     */
    public static void printMessageH(String[] args) {System.out.println(StringDecoder.decode("",""));}
}
