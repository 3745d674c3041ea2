/*
 * Class combining a clock-order printer, a throw-and-wrap method, three ten-pass loops and two
 * current-Date factories. The loops have empty bodies and differ only in name. The clock printer
 * prints one of three StringDecoder results, chosen by how later millisecond readings compare with
 * a baseline.
 */
package com.jalterel.daping.bqacumb38;

import java.util.Date;

import util2.StringDecoder;

public class LoopRunner {
    public void printClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public void countToTen() {
        // Runs for i from 0 through 9; the counter is scoped to the loop, and nothing outside it
        // changes.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
