/*
 * An Android activity whose onCreate sets one layout; its other members are stateless helpers: a
 * clock comparison that prints one of three messages, four methods that each end in an unchecked
 * exception, a static printer and a current-Date factory.
 */
package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class BasicActivity extends Activity {

    /**
     * Reads the clock once as the base, then rereads it in each test, so the equal check uses a
     * later reading than the less-than check: with startTime 1000, a second read of 1000 skips the
     * first branch, and if the third read is 1001 the last message prints.
     */
    public void compareTimes() {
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
     * Always throws; any Exception raised inside the try, including one from StringDecoder.decode,
     * comes out wrapped as the cause of a RuntimeException.
     */
    public void throwChained() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public void throwSuppressed() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    public void throwNested() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    /**
     * Activity创建时的初始化方法
     * <p>
     * 在这个方法中会设置页面布局
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 调用父类的初始化方法
        super.onCreate(savedInstanceState);
        // 设置当前页面的布局文件
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_jjnvlc2);

    }


    public void throwAbort() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public Date createNowDate() {
        return new java.util.Date();
    }
}
