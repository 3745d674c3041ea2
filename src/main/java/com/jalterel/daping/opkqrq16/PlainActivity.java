/*
 * An Android activity that sets its layout in onCreate; the rest are stateless helpers for
 * throwing, comparing clock readings, printing and getting the current Date.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class PlainActivity extends Activity {

    public void throwQuietly() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    /**
     * Android calls this when the activity is created; the super call must stay, because the
     * framework throws SuperNotCalledException if an Activity's onCreate skips it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 调用父类的onCreate方法，完成基本初始化
        // 父类的onCreate方法会执行必要的系统级初始化工作
        super.onCreate(savedInstanceState);
        // 设置当前Activity的布局文件
        // setContentView方法将指定的布局文件加载到Activity的内容区域中
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_nhrtog6);
    }


    public void compareTicks() {
        // 获取当前系统时间的毫秒数（从1970年1月1日午夜开始计算）
        long startTime = System.currentTimeMillis();
        // 检查当前系统时间是否早于startTime
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // Runs when the first reread was not below startTime and a second reread equals it,
            // e.g. both 1500.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatusLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopSilently() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentInstant() {
        return new java.util.Date();
    }

    /**
     * Like currentInstant, returns a new Date for the moment of the call.
     */
    public Date currentMoment() {
        return new java.util.Date();
    }
}
