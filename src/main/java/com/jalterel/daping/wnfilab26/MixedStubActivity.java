/*
 * Android screen whose onCreate only inflates its layout. The other methods are independent
 * helpers. Two read the clock and print one of three decoded messages, two throw a wrapped
 * exception, two run empty loops, and one returns the current time as a new Date.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class MixedStubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate. Skipping it stops the activity from
        // starting.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_btmdvj9);
    }


    public void idleSpinH(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampE(){
        return new Date();
    }

    public void checkClockOrderE(){
        long start=System.currentTimeMillis();
        // Example: start is 5000 and the first re-read is 5002. The less-than test is false, so
        // the equal test reads again, say 5002. That is not equal either, so the last message
        // prints.
        if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void idleSpinG(){
        for(int spin = 0;spin<10;spin++){}
    }

    /**
     * The method never returns normally. Callers that do not catch RuntimeException let it
     * propagate further up the stack.
     */
    public void throwWrappedFailureF() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }

    public void checkClockOrderD(){
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void throwWrappedFailureE() {
        try {throw new Exception(StringDecoder.decode("",""));}
        catch(Exception inner) {throw new RuntimeException(inner);}
    }
}
