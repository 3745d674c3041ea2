/*
 * Stateless time helpers: four methods compare a base System.currentTimeMillis reading with later
 * rereads and print one of three messages, four methods always throw an unchecked exception, two
 * return a new Date for the current time, and four run ten empty passes. Nothing is stored, so the
 * methods may be called in any order.
 */
package com.jalterel.daping.opkqrq16;

import java.util.Date;

import util2.StringDecoder;

/**
 * 时间助手类
 */
public class TimeHelper {

    /**
     * Always throws; the RuntimeException carries the checked Exception as its cause, so
     * getCause().getMessage() gives the decoded text.
     */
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

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        Date d = new java.util.Date();
        return d;
    }

    /**
     * t1 is the base; the two tests take separate rereads, and each printing branch returns, so
     * only one message prints per call.
     */
    public void logClockOrderA() {
        final long t1 = System.currentTimeMillis();
        // True only if the clock moved backward after t1 was read, such as after a manual time
        // change.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        // A reread equal to t1, e.g. t1 = 3000 and reread 3000, means no millisecond passed.
        if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        // Reached when the second reread differs from t1, e.g. t1 = 3000 then rereads of 3000 and
        // 3001.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Same three-way test as logClockOrderA with its own base s1; none of these methods shares a
     * reading.
     */
    public void logClockOrderB() {
        final long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        if (System.currentTimeMillis() == s1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockOrderC() {
        final long u1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < u1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        if (System.currentTimeMillis() == u1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockOrderD() {
        final long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        if (System.currentTimeMillis() == v1) {
            System.out.println(StringDecoder.decode("", ""));
            return;
        }
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
