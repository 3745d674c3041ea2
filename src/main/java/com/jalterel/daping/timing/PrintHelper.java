/*
 * Prints messages from static methods that ignore their args, prints one of three messages after
 * comparing clock reads, returns fresh Dates, loops without effect and throws an unchecked
 * exception; no state ties these calls together.
 */
package com.jalterel.daping.timing;

import java.util.Date;

public class PrintHelper {

    public PrintHelper() {
    }

    public static void printHeader(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    /**
     * Never returns normally; the checked Exception is caught and rethrown inside a
     * RuntimeException, which keeps it as its cause.
     */
    public void throwPrintError() {
        try {
            throw new Exception(util2.StringDecoder.decode(

                    "", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logPrintTime() {
        long x = System.currentTimeMillis();

        if (System.currentTimeMillis() < x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else if (System.currentTimeMillis() == x) {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        } else {
            System.out.println(util2.StringDecoder.decode(

                    "", ""));
        }
    }

    /**
     * Each call builds a new Date, so a caller that changes it does not affect later results.
     */
    public Date getPrintDate() {
        Date date = new Date();
        return date;
    }

    public void spinPrint() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getPrintTimestamp() {
        Date date = new Date();
        return date;
    }

    public static void printSeparator(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }
}
