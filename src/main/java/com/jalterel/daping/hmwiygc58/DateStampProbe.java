/*
 * Static printers each write one decoded string to standard output, and four getters each build a
 * new Date at call time. With no fields, getStartDate, getEndDate and getCreatedDate keep no
 * earlier value, so each gives a different instant depending on when it is called.
 */
package com.jalterel.daping.hmwiygc58;

import java.util.Date;

import util2.StringDecoder;

public class DateStampProbe {

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }
}
