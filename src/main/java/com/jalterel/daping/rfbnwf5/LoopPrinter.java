package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class LoopPrinter {

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinRounds() {
        // Ten passes, i from 0 to 9; the three other loop methods below match this one.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public Date stampCurrentTime() {
        // A new Date on every call, set when it is constructed.
        Date currentTimestamp = new java.util.Date();
        return currentTimestamp;
    }

    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    public void busyWaitRounds() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

}
