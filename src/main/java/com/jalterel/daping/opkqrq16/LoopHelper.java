/*
 * Stateless helpers: a method that always throws an unchecked exception, three methods returning a
 * new Date for the current time, and three loops of ten empty passes.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 循环助手类
 */
public class LoopHelper {
    /**
     * The try block throws at once, so the catch always runs and the method never completes
     * normally.
     */
    public void throwCaughtError() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }



    public Date createStamp() {
        return new java.util.Date();
    }


    public Date createMoment() {
        return new java.util.Date();
    }



    public void tallyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void stepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createInstant() {
        // 创建并返回一个新的Date对象，表示当前系统时间
        return new java.util.Date();
    }



    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
