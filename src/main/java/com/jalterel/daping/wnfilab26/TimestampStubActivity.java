/*
 * Android screen that inflates its layout on creation. Three methods return a new Date for the
 * current time, two read the clock and print one of three decoded messages, one runs an empty
 * loop, and a static method prints a decoded message. None of them shares state.
 */
package com.jalterel.daping.wnfilab26;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class TimestampStubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_wnfilab26_activity_eicqec2);
    }


    public void idleSpinN(){
        for(int spin = 0;spin<10;spin++){}
    }

    public Date currentTimestampJ(){
        // Every call allocates a separate Date, so two calls in the same millisecond give equal
        // but distinct objects.
        return new Date();
    }

    public Date currentTimestampI(){
        return new Date();
    }

    public Date currentTimestampH(){
        return new Date();
    }

    public static void printMessageI(String[] strings) {System.out.println(StringDecoder.decode("",""));}

    public void checkClockOrderK(){
        long before=System.currentTimeMillis();
        // The equal branch prints only when the re-read lands in the same millisecond as before. A
        // slower device is more likely to reach the last branch.
        if (System.currentTimeMillis()<before){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==before){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

    public void checkClockOrderJ(){
        long before=System.currentTimeMillis();
        if (System.currentTimeMillis()<before){System.out.println(StringDecoder.decode("",""));
        }else if(System.currentTimeMillis()==before){System.out.println(StringDecoder.decode("",""));
        }else{System.out.println(StringDecoder.decode("",""));
        }
    }

}
