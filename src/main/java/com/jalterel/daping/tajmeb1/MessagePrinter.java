/*
 * Prints decoded messages to standard output from two static printers and one clock comparison,
 * throws wrapped exceptions from two methods, and returns the current Date.
 */
package com.jalterel.daping.tajmeb1;

import java.util.Date;

import util2.StringDecoder;

public class MessagePrinter {


    public void logClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwLatentError() {
        try {
            // Unless the decode call itself throws, every call ends with the RuntimeException from
            // the catch block.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwStateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it runs without an instance, and its args are ignored.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date today() {
        return new Date();
    }

}
