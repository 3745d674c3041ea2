/*
 * Returns a fresh Date from currentDate and now, prints a single line from the static printBanner,
 * and throws from raiseFailure and raiseError on every call. No method reads another's result or
 * any field.
 */
package com.jalterel.daping.clock2;

import java.util.Date;

import util2.StringDecoder;

public class DateProvider {
    public void raiseFailure() {
        try {
            // Any Exception raised here, including one from StringDecoder.decode, is wrapped, so
            // callers only ever see a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(
            String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++)
        {}
    }

    public Date currentDate() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++)
        {}
    }
}
