/*
 * An Android activity that loads a layout in onCreate, with stateless helpers: two methods that
 * always throw an unchecked exception, a three-way clock comparison, a static printer, and three
 * methods returning a new Date for the current time.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class ViewActivity extends Activity {

    public void throwIgnored() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }



    /**
     * Picks one of three messages by comparing startTime with rereads; since the else-if reads the
     * clock again, a base of 700 with rereads 700 and 701 prints the last message.
     */
    public void compareStamps() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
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
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_ordgfe4);
    }

    public void throwRethrown() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call returns its own new Date, so changing one returned value never alters another.
     */
    public Date currentDateStamp() {
        return new java.util.Date();
    }

    public Date timestampNow() {
        return new java.util.Date();
    }

    public Date dateSnapshot() {
        return new java.util.Date();
    }
}
