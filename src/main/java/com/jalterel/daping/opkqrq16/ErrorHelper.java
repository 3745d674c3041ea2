/*
 * Two methods that always end in a RuntimeException wrapping a checked Exception, one static
 * printer, three empty ten-pass loops and a current-Date factory; no state is shared.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 错误助手类
 */

public class ErrorHelper {
    public void throwRuntimeFailure() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    /**
     * Behaves like throwRuntimeFailure: the wrapped Exception's message is the string
     * StringDecoder.decode returns, reachable through getCause().
     */
    public void throwWrappedFailure() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Returns a new Date on each call, set to the time of that call.
     */
    public Date createCurrentDate() {
        return new java.util.Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
