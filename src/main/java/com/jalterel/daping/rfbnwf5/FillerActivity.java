/*
 * Activity that sets one layout in onCreate and carries helpers that onCreate never calls. Two
 * helpers always throw a RuntimeException wrapping a checked Exception with a decoded message.
 * Others return a new Date, run empty loops, or print a decoded string while ignoring their
 * argument.
 */
package com.jalterel.daping.rfbnwf5;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class FillerActivity extends Activity {

@Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.wef_com_jalterel_daping_rfbnwf5_activity_vtfure4);
        }

     public static void printBanner(String[] rowNumber) {
			System.out.println(StringDecoder.decode("", ""));
	}

      /**
       * The method always throws. The decoded text is reachable only through
       * getCause().getMessage(), because the RuntimeException built from a cause copies the
       * cause's toString as its own message.
       */
      public void throwWrappedError() {
                   try {
                          throw new Exception(StringDecoder.decode("", ""));
                } catch (Exception uid) {
                        throw new RuntimeException(uid);
               }
         }

   public void failWithCause() {
                   try {
                         throw new Exception(StringDecoder.decode("", ""));
                  } catch (Exception rowNumber) {
                        throw new RuntimeException(rowNumber);
                  }
    }

    /**
     * Empty loop. Removing it would change nothing except timing.
     */
    public void spinPause() {
               for (int uid = 0; uid < 10; uid++) {
               }
   }

         public Date currentDate() {
                  return new Date();
        }

      public void spinDelay() {
                for (int deviceNumber = 0; deviceNumber < 10; deviceNumber++) {
                }
         }

       /**
        * Returns a separate Date each call, so callers can change it without affecting other
        * callers.
        */
       public Date newDate() {
			return new Date();
	}
}
