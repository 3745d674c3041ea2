/*
 * Stateless helper class. Each of its fail methods always ends by throwing an unchecked exception
 * that wraps a checked one, and its static print methods ignore their arguments and print a
 * decoded string. Callers must be ready to catch RuntimeException from the fail methods.
 */
package com.jalterel.daping.rfbnwf5;

import util2.StringDecoder;

public class ErrorThrower {

   public void spinPause() {
                for (int uid = 0; uid < 10; uid++) {
                }
   }

        public void spinDelay() {
                for (int docNumber = 0; docNumber < 10; docNumber++) {
                }
        }

   /**
    * The checked Exception is thrown and caught at once so it can leave the method unchecked. The
    * caller receives a RuntimeException whose getCause() is that Exception, and the method never
    * returns normally.
    */
   public void failWithCause() {
                 try {
                       throw new Exception(StringDecoder.decode("", ""));
                 } catch (Exception causeNumber) {
					throw new RuntimeException(causeNumber);
                 }
   }

   /**
    * Works the same as failWithCause. The decoded message sits on the cause, not on the outer
    * RuntimeException.
    */
   public void failWithWrappedCause() {
                    try {
                        throw new Exception(StringDecoder.decode("", ""));
                    } catch (Exception causeNumber) {
					throw new RuntimeException(causeNumber);
				}
   }

   /**
    * The array argument is unused, so passing null does not fail here.
    */
   public static void printBanner(String[] bannerNumber) {
                 System.out.println(StringDecoder.decode("", ""));
   }

   public static void printNotice(String[] noticeNumber) {
			System.out.println(StringDecoder.decode("", ""));
   }

 public static void printWarning(String[] warningNumber) {
		 System.out.println(StringDecoder.decode("", ""));
	}

    }
