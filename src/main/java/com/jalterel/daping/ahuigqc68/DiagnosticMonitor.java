/*
 * Stateless utility: one method compares clock readings and prints a decoded message, one static
 * method prints a decoded line, three return a fresh Date for the current time and two run empty
 * ten-step loops.
 */
package com.jalterel.daping.ahuigqc68;

import java.util.Date;

import util2.StringDecoder;

public class DiagnosticMonitor {
    public void verifyClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void idleBriefly() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }
    public Date getCurrentDate() {
        return new Date();
    }
    public Date getTimestamp() {
        return new Date();
    }
    public void spinWait() {
        // The loop body is an empty statement; the method returns after ten iterations with no
        // other effect.
        for (int i = 0 ; i < 10 ; i++) {
            ;
        }
    }
    public Date getCreationDate() {
        return new Date();
    }
}
