/*
 * Stateless helper whose three Date methods each return a new Date set to the moment of the call.
 * The rest print decoded messages, one of them after comparing two clock reads, or run an empty
 * ten-step loop.
 */
package com.jalterel.daping.display2;

import java.util.Date;

import util2.StringDecoder;

public class DateProvider {

    public void printTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        Date date = new Date();
        return date;
    }

    public void countToTen() {
        // The body is empty, so the loop only counts i from 0 to 9 and returns with no effect.
        for (int i = 0; i < 10; i++) {}
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date now() {
        Date date = new Date();
        return date;
    }

}
