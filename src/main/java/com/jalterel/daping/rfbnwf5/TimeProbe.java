/*
 * Stateless class. Its four clock methods run identical logic: keep one currentTimeMillis reading,
 * then pick one of three decoded messages to print by comparing it with later readings. The other
 * members return a new Date, run an empty loop, or always throw a RuntimeException wrapping a
 * checked Exception. No method depends on another, and all can be called in any order.
 */
package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class TimeProbe {

/**
 * Empty ten-step loop with no effect on any state.
 */
public void spinDelay() {
                for (int rowNumber = 0; rowNumber < 10; rowNumber++) {
                }
        }

	/**
	 * Returns a new Date for the current instant on every call.
	 */
	public Date currentDate() {
		return new Date();
	}

  /**
   * This always throws. The RuntimeException carries the original Exception as its cause, and the
   * decoded message lives on that cause.
   */
  public void failWithCause() {
                 try {
                       throw new Exception(StringDecoder.decode("", ""));
                 } catch (Exception deviceNumber) {
                      throw new RuntimeException(deviceNumber);
                 }
   }

  /**
   * At most three clock readings are taken. The first branch needs the clock to go backwards. The
   * second needs a third reading equal to the first. Otherwise the third branch runs. Example:
   * readings of 100, 100 and 100 print the middle message.
   */
  public void logClockOrder() {
                        long ts0 = System.currentTimeMillis();
                        if (System.currentTimeMillis() < ts0) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == ts0) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

/**
 * Identical to logClockOrder. The same reading sequence picks the same branch.
 */
public void logClockSkew() {
                        long tempTimestamp = System.currentTimeMillis();
                        if (System.currentTimeMillis() < tempTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == tempTimestamp) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
       }

/**
 * Identical to logClockOrder. Two near-simultaneous calls can still print different messages if
 * the clock ticks between readings.
 */
public void logClockState() {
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
 * Identical to the other three clock methods. With a millisecond clock on a fast path the middle
 * branch is common, and the third branch runs once a tick passes between readings.
 */
public void logClockDrift() {
                        long firstTime = System.currentTimeMillis();
                        if (System.currentTimeMillis() < firstTime) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else if (System.currentTimeMillis() == firstTime) {
                    		System.out.println(StringDecoder.decode("", ""));
                        } else {
                    		System.out.println(StringDecoder.decode("", ""));
                        }
                    }

}
