package com.jalterel.daping.opkqrq16;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class SimpleActivity extends Activity {

    public void throwAndCatch() {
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
     * 
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 调用父类的onCreate方法，完成必要的初始化
        super.onCreate(savedInstanceState);
        // 设置当前页面的布局文件
        setContentView(R.layout.wef_com_jalterel_daping_opkqrq16_activity_ofrvii8);

    }


    public void throwWrapper() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }



    public void throwPropagated() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }



    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
