/*
 * Two methods always throw an unchecked exception carrying a decoded message, two static printers
 * ignore their arguments, two loops count to ten, and a getter returns the current time.
 */
package com.jalterel.daping.vcfrinc65;

import util2.StringDecoder;

public class ErrorTrigger {
    public void raiseAlert() {
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailure() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    public java.util.Date getCreatedDate() {
        return new java.util.Date();
    }
}
