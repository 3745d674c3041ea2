/*
 * Utility with no fields: static methods print decoded messages to standard output, one method
 * prints one of three messages by comparing two clock readings, another returns the current time,
 * and a loop counts to ten.
 */
package com.jalterel.daping.sesyuac52;

import java.util.Date;

import util2.StringDecoder;

public class LogUtil {
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockState() {
        long snapA = System.currentTimeMillis();
        // Reached only if the system clock was set back between reads; an equal read means both
        // fell in the same millisecond.
        if (System.currentTimeMillis() < snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapA) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public static void printSubtitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
