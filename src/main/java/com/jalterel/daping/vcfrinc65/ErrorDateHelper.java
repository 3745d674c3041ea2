/*
 * Holds three clock probes, each printing one of three decoded lines by how later reads compare
 * with a saved start. Alongside them are a method that always throws, a static warning printer and
 * two getters that return the time of the call.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class ErrorDateHelper {
    public void compareClockSpeed() {
        long start = System.currentTimeMillis();
        // Example: with start 1000, a next read of 999 after a clock set-back takes this branch,
        // while a read of 1001 falls through.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwRuntime() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date getBirthDate() {
        return new java.util.Date();
    }

    public java.util.Date getDeathDate() {
        return new java.util.Date();
    }
}
