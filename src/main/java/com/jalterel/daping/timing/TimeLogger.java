/*
 * Prints fixed messages, reports how repeated clock reads compare and hands out new Date objects.
 * The class has no fields, so getCurrentTime, getCreationDate and getTimestamp each just return
 * the current instant at the moment of the call.
 */
package com.jalterel.daping.timing;

import java.util.Date;

public class TimeLogger {

    public TimeLogger() {
    }

    /**
     * args is ignored and only the decode result is printed, so any argument, including null,
     * gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(util2.StringDecoder.decode(

                "", ""));
    }

    public Date getCurrentTime() {
        Date date = new Date();
        return date;
    }

    public void logTimeOrder() {
        long x = System.currentTimeMillis();

        // For x=5000, rereads of 5000 and 5000 choose the middle message; rereads of 5000 then
        // 5001 choose the last one.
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

    public Date getCreationDate() {
        Date date = new Date();
        return date;
    }

    public Date getTimestamp() {
        Date date = new Date();
        return date;
    }

    public void logTimeStatus() {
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
}
