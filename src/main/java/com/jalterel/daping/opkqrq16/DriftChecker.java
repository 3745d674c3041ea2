/*
 * Compares clock readings to print one of three messages and offers several ways to get the
 * current time as a new Date, with static printers and an empty loop; no fields are kept.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 时钟漂移检查器类
 */
public class DriftChecker {
    /**
     * 比较起始时间与再次读取的系统时间，并按结果输出一条信息
     */
    public void checkClockDrift() {
        // 获取当前系统时间的毫秒数（从1970年1月1日午夜开始计算）
        long startTime = System.currentTimeMillis();
        // 检查当前系统时间是否早于startTime
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the first reread was not earlier and a further reread equals startTime,
            // as when both reads fall within the same millisecond.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printOutro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateValue() {
        return new java.util.Date();
    }

    /**
     * 创建并返回当前日期对象
     *
     * @return Date 返回当前的日期对象，包含了当前的日期和时间
     */
    public Date currentDayDate() {
        // 创建并返回一个新的Date对象，表示当前系统时间
        return new java.util.Date();
    }

    /**
     * Ten empty iterations; returns with no result and no side effect.
     */
    public void waitCycles() {
        // 定义循环计数器i，初始值为0
        // 循环条件i < 10表示循环执行10次
        for (int i = 0; i < 10; i++) {
            // 空语句，不执行任何操作
            // 每次迭代后，i自动递增（i++）
        }
    }

    public Date nowTimestamp() {
        // 创建并返回一个新的Date对象，表示当前系统时间
        return new java.util.Date();
    }
}
