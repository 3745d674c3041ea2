/*
 * Stateless helpers: three static methods print decoded text while ignoring their args, two
 * methods rethrow a checked exception wrapped in a RuntimeException, and two run ten empty
 * iterations.
 */
package com.jalterel.daping.hxbazl11;

import util2.StringDecoder;

public class ErrorPrintProbe {
public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public void throwWrapped() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        // Wrapping lets the method throw without a throws clause, and the original exception stays
        // reachable through getCause.
        throw new RuntimeException(e);
    }
}
public void spinWait() {
    for (int i = 0; i < 10; i++) {}
}
public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
public void idleLoop() {
    for (int i = 0; i < 10; i++) {}
}
public void raiseFailure() {
    try {
        throw new Exception(StringDecoder.decode("", ""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode("", ""));
}
}
