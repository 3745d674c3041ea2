/*
 * Activity that shows one layout and adds helpers that onCreate does not call. They cover a clock
 * comparison that prints one of three decoded messages, two methods that always throw a
 * RuntimeException around a checked Exception, a static print method that ignores its argument, an
 * empty loop, and two methods that return a new Date. The helpers share no state.
 */
package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class StubActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_vobtag6);
        }

  /**
   * The branch is picked from fresh readings, not a stored second value. Example: a first reading
   * of 10, then 10, then 11 reaches the else branch, because the equality test makes its own call.
   */
  public void logClockOrder() {
                        long logTimestamp = System.currentTimeMillis();
                        if (System.currentTimeMillis() < logTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == logTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

    /**
     * The Exception is caught only to be rethrown as unchecked, so callers do not need a throws
     * clause. getCause() returns the original Exception.
     */
    public void failWithCause() {
                try {
                        throw new Exception(StringDecoder.decode("", ""));
                } catch (Exception numberNumber) {
                        throw new RuntimeException(numberNumber);
                }
    }

  /**
   * Same behaviour as failWithCause: it always throws and never returns.
   */
  public void failWithWrappedCause() {
                 try {
                            throw new Exception(StringDecoder.decode("", ""));
                } catch (Exception error) {
                        throw new RuntimeException(error);
                }
  }

       /**
        * The array parameter is never read. Any value, including null, prints the same line.
        */
       public static void printBanner(String[] banner) {
                  System.out.println(StringDecoder.decode("", ""));
   }

       public void spinDelay() {
                for (int docNumber = 0; docNumber < 10; docNumber++) {
                }
        }

	/**
	 * Each call allocates a new Date, so two calls in the same millisecond give equal but distinct
	 * objects.
	 */
	public Date newDate() {
		return new Date();
	}

        /**
         * Has the same behaviour as newDate.
         */
        public Date currentDate() {
			return new Date();
		}

}
