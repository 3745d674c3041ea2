/*
 * Android screen that only inflates its layout when it is created. Its other methods are
 * standalone helpers that spin through empty loops, return the current time as a new Date, or read
 * the clock and print one of three decoded messages. A static method prints a decoded message
 * without needing an instance.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ClockStubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate. If it is missing, the activity fails to
        // start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_atmcqb1);
    }


    public void idleSpinB(){
        for(int spin = 0;spin<10;spin++){}
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, so a caller
     * can change its copy without affecting other callers.
     */
    public Date currentTimestampB(){
        return new Date();
    }

    public void checkClockOrderB(){
        long start=System.currentTimeMillis();
        // The less-than branch runs only if the system clock is moved back between readings.
        // currentTimeMillis follows that adjustable clock rather than a monotonic counter.
        if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public static void printMessageA(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public void idleSpinA(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampA(){
        return new Date();
    }

    public void checkClockOrderA(){
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }
}
