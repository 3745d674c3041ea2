/*
 * Activity that sets its layout in onCreate and has unused helper methods. Two helpers compare
 * repeated wall-clock readings and print one of three decoded messages. One always throws a
 * RuntimeException wrapping a checked Exception. The static print methods ignore their String
 * array argument. The helpers share no fields, and none depends on another having run.
 */
package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class PlaceholderActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_tlmyvb1);
        }

        /**
         * The first reading is kept, then up to two more readings are taken, one per comparison.
         * The first branch runs only if the clock moved backwards between calls. The middle branch
         * runs only if the third reading still equals the first. Example: readings of 2000, 2000
         * and 2002 fall through to the else branch, even though the second reading matched.
         */
        public void logClockState() {
                        long firstTime = System.currentTimeMillis();
                        if (System.currentTimeMillis() < firstTime) {
					System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == firstTime) {
					System.out.println(StringDecoder.decode("", ""));
                        } else {
					System.out.println(StringDecoder.decode("", ""));
                        }
        }

        /**
         * Same logic as logClockState. Only the local name differs.
         */
        public void logClockOrder() {
                        long firstTimestamp = System.currentTimeMillis();
                        if (System.currentTimeMillis() < firstTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == firstTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

     /**
      * Counts 0 to 9 with an empty body and has no other effect.
      */
     public void spinDelay() {
                for (int deviceNumber = 0; deviceNumber < 10; deviceNumber++) {
                }
     }

     /**
      * The method never returns normally. The caller gets a RuntimeException whose cause is the
      * Exception carrying the decoded message.
      */
     public void throwWrappedError() {
                  try {
                        throw new Exception(StringDecoder.decode("", ""));
                  } catch (Exception causeNumber) {
                       throw new RuntimeException(causeNumber);
                  }
     }

   public static void printBanner(String[] bannerNumber) {
                 System.out.println(StringDecoder.decode("", ""));
   }

   /**
    * The argument is unused, and the output depends only on the decode call.
    */
   public static void printNotice(String[] noticeNumber) {
			System.out.println(StringDecoder.decode("", ""));
   }

 public static void printWarning(String[] warningNumber) {
		 System.out.println(StringDecoder.decode("", ""));
	}

    }
