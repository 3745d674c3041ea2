/*
 * Stateless helper: three methods return a new Date for the moment of each call, three run an
 * empty ten-step loop, and a static method prints one decoded message, ignoring its args.
 */
package com.jalterel.daping.display2;

import java.util.Date;

import util2.StringDecoder;

public class DateSamples {

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date now() {
        Date date = new Date();
        return date;
    }

}
