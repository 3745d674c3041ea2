/*
 * Small standalone helpers that share no state. A clock comparison prints one of three decoded
 * messages, and static printers each write one decoded string to standard output. Two loops count
 * without doing any work, and two methods each return a new Date set to the current time.
 */
package com.jalterel.daping.hxbazl11;

import java.util.Date;

import util2.StringDecoder;

public class ClockHelper {

    /**
     * Reads the wall clock a second time and compares it with the first reading. The less-than
     * branch runs only if the system clock is set back between the two reads.
     */
    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == start) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The args array is never read.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public Date currentDateCopy() {
        // Each call allocates a new Date, so callers never share one instance.
        return new Date();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
