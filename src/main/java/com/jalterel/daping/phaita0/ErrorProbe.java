/*
 * Mostly failure helpers: three methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, so each always ends abruptly. Alongside them are a clock comparison that
 * prints a decoded line, an empty loop, a current-Date getter and a static printer.
 */
package com.jalterel.daping.phaita0;

public class ErrorProbe {
    public void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(util2.StringDecoder.decode("", ""));
        } else {
            System.out.println(util2.StringDecoder.decode("", ""));
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    public void abortWithError() {
        try {
            // The catch covers only the exception thrown just above, and the wrapper keeps it as
            // the cause so its message stays in the stack trace.
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date getCreatedDate() {
        return new java.util.Date();
    }

    public void failOnPurpose() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void forceException() {
        try {
            throw new Exception(util2.StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println(util2.StringDecoder.decode("", ""));
    }
}
