/*
 * An Android activity that loads its layout in onCreate and adds stateless helpers: two clock
 * comparisons that print one of three messages, a method that always throws an unchecked
 * exception, empty ten-pass loops and two current-Date factories.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class LayoutActivity extends Activity {

    /**
     * Activity创建时的初始化方法
     * 调用父类的onCreate方法并设置Activity的布局
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 调用父类的onCreate方法
        super.onCreate(savedInstanceState);

        // 设置页面布局
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_hmadjh7);
    }

    public void checkTimeOrder() {
        // 获取当前系统时间的毫秒数（从1970年1月1日午夜开始计算）
        long startTime = System.currentTimeMillis();
        // Each branch test reads the clock anew, so three readings may be taken: with base 2000, a
        // reading of 2000 here fails the less-than test, and a third reading of 2001 sends control
        // to the else branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * Same logic as checkTimeOrder, with its own base reading; the two methods share nothing.
     */
    public void logTimeStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void raiseError() {
        try {
            // 创建一个新的异常对象并抛出
            // new Exception()创建一个受检异常（checked exception）
            // 受检异常必须被声明或在catch块中处理
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 捕获并重新抛出异常
            // RuntimeException是运行时异常，属于非受检异常
            // 将原始异常作为RuntimeException的cause包装抛出
            throw new RuntimeException(caught);
        }
    }


    public void repeatQuietly() {
        // 定义循环计数器i，初始值为0
        // 循环条件i < 10表示循环执行10次
        for (int i = 0; i < 10; i++) {
            // 空语句，不执行任何操作
            // 每次迭代后，i自动递增（i++）
        }
    }


    public Date currentDateTime() {
        // 创建并返回一个新的Date对象，表示当前系统时间
        return new java.util.Date();
    }


    /**
     * Returns a new Date distinct from the one currentDateTime gives, even when both hold the same
     * millisecond.
     */
    public Date snapshotDate() {
        // 创建并返回一个新的Date对象，表示当前系统时间
        return new java.util.Date();
    }

    /**
     * Ten empty passes with no result.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
