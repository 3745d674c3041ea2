/*
 * Stateless class with four static printers that each write one decoded line to standard output
 * and never read args, two methods that always throw unchecked, and now, which returns the current
 * time.
 */
package com.jalterel.daping.pages;

import java.util.Date;

import util2.StringDecoder;

public class MessagePrinter {

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * A new Date per call, so a caller's changes do not reach other callers.
     */
    public Date now() {
        Date now = new Date();
        return now;
    }
}
