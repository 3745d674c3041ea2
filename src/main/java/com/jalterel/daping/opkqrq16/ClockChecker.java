/*
 * Prints messages chosen by comparing two or three readings of System.currentTimeMillis, and adds
 * three methods that always throw an unchecked exception and two static line printers; nothing is
 * stored between calls.
 */
package com.jalterel.daping.opkqrq16;

import util2.StringDecoder;

/**
 * 时钟检测器类
 */

public class ClockChecker {
    /**
     * 比较起始时间与再次读取的系统时间，并按结果输出一条信息
     */
    public void compareClock() {
        // 获取当前系统时间的毫秒数（从1970年1月1日午夜开始计算）
        long startTime = System.currentTimeMillis();
        // The base and this reading are taken a moment apart, so this branch runs only if the wall
        // clock moved backward in between, for example after a system time change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }



    /**
     * Same three-way test as compareClock; the equality test rereads the clock, so with a base of
     * 500 and readings of 500 then 501 it prints the final message, not the middle one.
     */
    public void reportClockSkew() {
        // 获取当前系统时间的毫秒数（从1970年1月1日午夜开始计算）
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
     * Always throws a RuntimeException whose cause is the freshly thrown checked Exception.
     */
    public void throwOuter() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public void throwInner() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }



    public void throwLast() {
        try {
            // 抛出带解码消息的受检异常
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception caught) {
            // 包装为运行时异常重新抛出
            throw new RuntimeException(caught);
        }
    }


    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
