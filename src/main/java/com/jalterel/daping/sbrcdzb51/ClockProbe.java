/*
 * A plain helper with three methods that each return a new Date for the current time, a three-way
 * clock-order report, and a main entry point that prints one decoded string. Nothing is stored, so
 * calls are independent.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class ClockProbe {

    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void reportClockOrder() {
        long t0 = System.currentTimeMillis();
        // Runs only when the reading taken here is below t0, which needs the system clock to be
        // stepped back; normal ticks reach the later branches.
        if (System.currentTimeMillis() < t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else if (System.currentTimeMillis() == t0) {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        } else {
            System.out.println(StringDecoder.decode(
                "",
                ""
            ));
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        // args is ignored; the output is whatever StringDecoder.decode returns for the two
        // literals.
        System.out.println(StringDecoder.decode(
            "",
            ""
        ));
    }
}
