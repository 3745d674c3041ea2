/*
 * Android activity that shows its layout on creation and otherwise carries stateless helpers.
 * Several methods each return a new Date for the moment of the call, two always throw a
 * RuntimeException wrapping a checked Exception, one compares system-clock readings to print one
 * of three decoded lines, and two static methods print decoded text. onCreate uses none of them,
 * so they may be called in any order.
 */
package com.jalterel.daping.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateStampActivity extends Activity {
  // 此刻时间
  public Date clockDate() {
    // Each call builds a fresh Date, so two calls give distinct objects that may hold different
    // millisecond values.
    return new Date();
  }

  // 包装异常
  public void wrapAndThrow() {
    try {
      throw new Exception(StringDecoder.decode("",""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 数字比较输出
  public void compareClockTimes() {
    long id = System.currentTimeMillis();
    // Fresh reading per test; the first branch runs only if the clock went backward.
    if (System.currentTimeMillis() < id) {
      System.out.println(StringDecoder.decode("",""));
    } else if (System.currentTimeMillis() == id) {
      System.out.println(StringDecoder.decode("",""));
    } else {
      System.out.println(StringDecoder.decode("",""));
    }
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("",""));
  }

  public Date epochDate() {
    return new Date();
  }

  // 当前时间
  public Date localDate() {
    return new Date();
  }

  // 日期
  public Date utcDate() {
    return new Date();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_djypyh7);
  }

    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public Date currentDate() {
        Date dateObj = new Date();
        return dateObj;
    }

    public Date stampDate() {
        Date signature = new Date();
        return signature;
    }

    public Date todayDate() {
        Date signature = new Date();
        return signature;
    }
}
