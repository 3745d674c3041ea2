/*
 * Holds a method that raises a wrapped exception, three static methods that each print one decoded
 * line to standard output, and three methods that each return a new Date. The class has no fields,
 * so the methods share no state.
 */
package com.jalterel.daping.uwgqqlb37;

import java.util.Date;

import util2.StringDecoder;

public class BannerPrinter {
    /**
     * Any Exception thrown in the try, including one from decoding the message, is caught and
     * rethrown as an unchecked RuntimeException with it as the cause, so the method does not
     * return normally.
     */
    public void throwUnlabeledError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

public static void printHeaderLine(String[] ss) {
        // The ss argument is not read, so the printed line is the same for any array, including
        // null.
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printRulerLine(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printPaddingLine(String[] ss) {
        System.out.println(StringDecoder.decode("", ""));
    }

public Date makeDate() {
        return new Date();
    }

public Date makeTimestamp() {
        return new Date();
    }

public Date makeInstant() {
        return new Date();
    }

}
