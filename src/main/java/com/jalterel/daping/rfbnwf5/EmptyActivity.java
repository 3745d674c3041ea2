/*
 * Activity that sets its layout in onCreate and has helpers that nothing in the class calls. One
 * helper compares successive clock readings and prints one of three decoded messages. The three
 * static print methods ignore their String array and print a decoded string. The remaining helpers
 * return a new Date or run empty loops.
 */
package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class EmptyActivity extends Activity {

       @Override
       public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_xlilgj9);
        }

 /**
  * The branch depends on separate clock readings. The second comparison reads the clock again, so
  * "equal" means a third reading matched the first. Example: readings of 500, 500 and 501 fall
  * through to the else branch.
  */
 public void logClockOrder() {
                        long state0 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < state0) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == state0) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

 public void spinDelay() {
                for (int rowNumber = 0; rowNumber < 10; rowNumber++) {
                }
 }

     /**
      * The array argument is never read, so null or an empty array behaves exactly like any other
      * value.
      */
     public static void printBanner(String[] bannerNumber) {
                 System.out.println(StringDecoder.decode("", ""));
   }

       public Date currentDate() {
			return new Date();
	}

     /**
      * Empty loop over 0 to 9 that has no observable effect.
      */
     public void spinPause() {
                for (int mid = 0; mid < 10; mid++) {
                }
       }

   /**
    * Like printBanner, this ignores its argument. The printed text comes only from the decode
    * call.
    */
   public static void printWarning(String[] whatNumber) {
                System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] infoNumber) {
			System.out.println(StringDecoder.decode("", ""));
	}
}
