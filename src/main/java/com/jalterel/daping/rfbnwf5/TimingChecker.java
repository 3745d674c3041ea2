/*
 * Stateless helper class. Two methods compare repeated wall-clock readings and print one of three
 * decoded messages. Two always throw a RuntimeException wrapping a checked Exception with a
 * decoded message. Two run empty ten-step loops, and a static method prints a decoded string while
 * ignoring its argument. The methods share no state and can be called in any order.
 */
package com.jalterel.daping.rfbnwf5;

import util2.StringDecoder;

public class TimingChecker {

/**
 * The stored first reading is compared with new readings: one for the less-than test and, if that
 * fails, another for the equality test. Example: 7000, 7001 and 7001 skip both tests and reach the
 * else branch.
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
 * Same three-way check as logClockState. The local holds a millisecond timestamp, whatever its
 * name.
 */
public void logClockOrder() {
                        long bundleNumber = System.currentTimeMillis();
                        if (System.currentTimeMillis() < bundleNumber) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == bundleNumber) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

/**
 * The loop does nothing. It only counts up to 10 and returns.
 */
public void spinDelay() {
                for (int docNumber = 0; docNumber < 10; docNumber++) {
                }
        }

public void spinPause() {
                for (int uid = 0; uid < 10; uid++) {
                }
        }

/**
 * The method always throws. Callers wanting the decoded message must read getCause().getMessage().
 */
public void throwWrappedError() {
                  try {
                        throw new Exception(StringDecoder.decode("", ""));
                  } catch (Exception causeNumber) {
                       throw new RuntimeException(causeNumber);
                  }
     }

  /**
   * Behaves exactly like throwWrappedError, wrapping the checked Exception in a RuntimeException.
   */
  public void failWithCause() {
               try {
                     throw new Exception(StringDecoder.decode("", ""));
               } catch (Exception causeNumber) {
					throw new RuntimeException(causeNumber);
               }
     }

/**
 * The argument is ignored, so any array, empty or null, prints the same output.
 */
public static void printBanner(String[] bannerNumber) {
                 System.out.println(StringDecoder.decode("", ""));
   }

}
