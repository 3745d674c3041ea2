/*
 * Stateless helper with three methods that each throw an unchecked RuntimeException whose cause is
 * a checked Exception with a decoded message. It also has two static methods that ignore their
 * args and print a decoded message, and two empty ten-step loops.
 */
package com.jalterel.daping.display2;

import util2.StringDecoder;

public class ErrorThrower {

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrapped() {
        try {
            // The Exception is thrown and caught at once, so every call ends in the
            // RuntimeException below and never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void failWithMessage() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

}
