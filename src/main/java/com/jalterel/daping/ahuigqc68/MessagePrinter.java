/*
 * Five static methods each print one decoded line to standard output, and two instance methods
 * each return a new Date for the moment of the call.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class MessagePrinter {
    public static void printMessage(String[] args) {
        // Decoding happens on every call, before println writes the line.
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getTimestamp() {
        return new Date();
    }
}
