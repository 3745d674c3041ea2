package com.jalterel.daping.rfbnwf5;

import java.util.Date;

import util2.StringDecoder;

public class ErrorHandler {

    public void raiseCaughtError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets the method skip a throws clause; the original exception stays
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public void rethrowCaught() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockLag() {
        long t1 = System.currentTimeMillis();
        // A reading below t1 means the wall clock was set back between reads. Otherwise a
        // separate, later reading decides between the equal and later branches.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printErrorNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printErrorBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitCycles() {
        // Runs exactly ten iterations (0 through 9) with an empty body, then returns.
        for (int j = 0; j < 10; j++) {
            continue;
        }
    }

    public Date makeErrorStamp() {
        Date t = new java.util.Date();
        return t;
    }

}
