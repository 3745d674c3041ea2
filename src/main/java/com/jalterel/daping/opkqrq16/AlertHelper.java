/*
 * Holds stateless helpers: one method always ends in an unchecked exception, four static methods
 * each print a line from StringDecoder, and two return the current time as a new Date.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 提示助手类
 */

public class AlertHelper {
    /**
     * Never returns normally; the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause.
     */
    public void throwFatal() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printError(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printInfo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateStamp() {
        return new java.util.Date();
    }

    /**
     * 创建当前系统时间的日期对象
     *
     * @return Date 返回当前的日期对象
     */
    public Date createTodayDate() {
        // 创建一个新的Date对象，默认情况下会使用当前系统时间
        return new java.util.Date();
    }
}
