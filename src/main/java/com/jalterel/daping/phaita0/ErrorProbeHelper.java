/*
 * Helper class whose four throwing methods each wrap a checked Exception in a RuntimeException,
 * beside one clock comparison that prints one of three decoded strings and two empty loops. No
 * method keeps or shares state.
 */
package com.jalterel.daping.phaita0;

import util2.StringDecoder;

public class ErrorProbeHelper {
  /**
   * Rethrows unchecked so callers need no throws clause, and the checked Exception stays reachable
   * through getCause.
   */
  public void throwWrappedError(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex22){
      throw new RuntimeException(ex22);
    }
  }

  public void printClockComparison() {
    // With a stored 1000, a fresh read of 999 after a clock adjustment prints the first string.
    final long matchedTimestamp20 = System.currentTimeMillis();
    if (System.currentTimeMillis() < matchedTimestamp20) {
      System.out.println(StringDecoder.decode("", ""));
    } else if (System.currentTimeMillis() == matchedTimestamp20) {
      System.out.println(StringDecoder.decode("", ""));
    }else {
      System.out.println(StringDecoder.decode("", ""));
    }
  }

  public void throwWrappedErrorAgain(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex37){
      throw new RuntimeException(ex37);
    }
  }

  public void throwWrappedErrorThird(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex67){
      throw new RuntimeException(ex67);
    }
  }

  public void throwWrappedErrorFourth(){
    try {
      throw new Exception(StringDecoder.decode("", ""));
    }catch (Exception ex97){
      throw new RuntimeException(ex97);
    }
  }

  public void spinLoop() {
    for (int k1 = 0; k1 < 10; ++k1) {}
  }

  public void spinLoopAgain() {
    for (int k2 = 0; k2 < 10; ++k2) {}
  }
}
