/*
 * Activity that shows one layout resource when it is created, with helper methods that onCreate
 * never calls. Two of them read the wall clock more than once and print one of three decoded
 * messages depending on how the later readings compare with the first. Two return a fresh Date,
 * and three run empty loops. No state is shared between methods, and no order of calls is needed.
 */
package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BlankActivity extends Activity {

        /**
         * The first reading is kept, and each comparison then makes its own new call to
         * currentTimeMillis. With a first reading of 1000, a second reading of 999 (clock set
         * back) picks the first branch. A second reading of 1000 makes a third reading, and that
         * third reading decides: 1000 picks the second branch, 1001 the third.
         */
        public void logClockState() {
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
        * The loop body is empty, so the method only counts from 0 to 9 and returns with no side
        * effect.
        */
       public void spinDelay() {
                for (int deviceNumber = 0; deviceNumber < 10; deviceNumber++) {
                }
        }

	/**
	 * Each call builds a new Date that holds the time at the moment it is constructed.
	 */
	public Date newDate() {
		return new Date();
	}

/**
 * Works the same way as logClockState, with the same up to three clock readings and the same
 * branch rules.
 */
public void logClockOrder() {
                        long tempTimestamp = System.currentTimeMillis();
                        if (System.currentTimeMillis() < tempTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == tempTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

       public Date currentDate() {
			return new Date();
	}

	public void spinPause() {
                for (int docNumber = 0; docNumber < 10; docNumber++) {
                }
        }

    		@Override
    		public void onCreate(Bundle savedInstanceState) {
                	    // Activity requires the superclass onCreate to run before the content view
                	    // is set.
                	    super.onCreate(savedInstanceState);
                    	setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_vleuwa0);
    		}

/**
 * Another empty ten-step loop. It has no effect beyond the time it takes to run.
 */
public void spinWait() {
                for (int uid = 0; uid < 10; uid++) {
                }
}

}
