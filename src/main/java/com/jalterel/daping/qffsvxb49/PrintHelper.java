/*
 * Holds three static printers that ignore their argument array and print a StringDecoder result,
 * plus two counting loops and two Date factories; no state is shared.
 */
package com.jalterel.daping.qffsvxb49;

import java.util.Date;

import util2.StringDecoder;

public class PrintHelper {

    public static void printMessageFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes nothing and returns.
     */
    public void pauseLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

}
