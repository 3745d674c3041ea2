/*
 * An Android activity that loads one layout in onCreate and carries stateless helpers: two methods
 * that always throw unchecked exceptions, a three-way clock comparison, two static printers, an
 * empty counting loop and a current-Date factory.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ContentActivity extends Activity {

    public void throwFailure() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    /**
     * 活动创建时的初始化方法
     * 设置内容视图
     *
     * @param savedInstanceState 保存的实例状态
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 调用父类的onCreate方法，完成基本初始化工作
        super.onCreate(savedInstanceState);
        // 设置当前活动的布局文件
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_hhxekj9);
    }


    /**
     * Only the first comparison uses the value read right after startTime; the equality test reads
     * the clock again, so a tick between reads moves the result to the last branch.
     */
    public void compareElapsedTime() {
        // 获取当前系统时间戳
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }



    public void throwWrapped() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Runs ten passes, i from 0 to 9, with an empty body, then returns without changing any state.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Each call builds a separate Date, so callers may change theirs with setTime without
     * affecting others.
     */
    public Date createStartDate() {
        return new java.util.Date();
    }
}
