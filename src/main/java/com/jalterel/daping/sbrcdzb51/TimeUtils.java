/*
 * Stateless helpers: two empty ten-step loops, one method that always throws a wrapped exception,
 * a clock comparison that prints a decoded message, the current time as a Date, and two static
 * methods printing a decoded message.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class TimeUtils {

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwNested() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkTimeOrder() {
        long marker = System.currentTimeMillis();
        // The first reading is compared with later ones, so a less-than result means the system
        // clock was set back.
        if (System.currentTimeMillis() < marker) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == marker) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void main(String[] args) { System.out.println(StringDecoder.decode("", "")); }

    public static void runDemo(String[] args) { System.out.println(StringDecoder.decode("", "")); }
}
