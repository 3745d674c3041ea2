/*
 * Utility class with two static printers that ignore their arguments and print a decoded line, a
 * current-date getter and three instance loops of ten empty passes; nothing is stored between
 * calls.
 */
package com.jalterel.daping.hinjahb33;

import java.util.Date;

import util2.StringDecoder;

public class PrintUtils {

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

public void spinDelay() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void pauseBriefly() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public Date currentDate() {
        // Each call yields a separate Date set to the moment of creation.
        return new Date();
    }

public void idleLoop() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

public void busyWait() {
        for (int iteration = 0; iteration < 10; iteration++) {
            continue;
        }
    }

}
