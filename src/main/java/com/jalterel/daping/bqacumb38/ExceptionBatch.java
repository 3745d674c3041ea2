/*
 * Class holding three throw-and-wrap methods that always fail with a RuntimeException, two static
 * printers that write a StringDecoder result to standard output, and two factories that each
 * return a new Date. It has no fields, so the methods share nothing and can be called in any
 * order.
 */
package com.jalterel.daping.bqacumb38;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionBatch {
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWrapped() {
        try {
            // Catching the checked Exception and rethrowing it unchecked keeps failWrapped free of
            // a throws clause. The original exception stays reachable through getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }
}
