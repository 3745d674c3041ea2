package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 时间助手类
 */
public class TimeHelper {

    public void throwIllegalFailure() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public void throwUncheckedFailure() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public void throwWrappedError() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }



    public void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public Date createDate() {
        return new java.util.Date();
    }



    public void slowLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
