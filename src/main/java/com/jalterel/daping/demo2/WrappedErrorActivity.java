/*
 * Android activity that shows its layout on creation. Its other members are stateless: three
 * methods that always throw a RuntimeException wrapping a checked Exception with a decoded
 * message, two that compare system-clock readings and print one of three decoded lines, an empty
 * ten-step loop, and a current-time Date factory; onCreate calls none of them.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class WrappedErrorActivity extends Activity {
  public void failWrapped(){
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 包装后抛出
  public void raiseWrapped() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 转为运行时异常抛出
  public void wrapAndThrow() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void logClockOrder() {
    long id = System.currentTimeMillis();
    // The clock is re-read for each test: the first branch needs a backward step, the second a
    // third reading equal to id, and otherwise the clock has advanced.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public void iterateQuietly() {

    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public void compareWithLog() {
    long id = System.currentTimeMillis();
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_bnwvng6);
  }
}
