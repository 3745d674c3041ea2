/*
 * Stateless source of Date objects for the current time. It also offers one method that always
 * throws an unchecked exception and two empty counting loops.
 */
package com.jalterel.daping.wmgbbyb50;

import java.util.Date;

import util2.StringDecoder;

public class DateSource {

    /**
     * Never returns. The checked Exception becomes the cause of the thrown RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Each call builds a fresh Date in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Neither sleeps nor yields the thread.
     */
    public void pauseBriefly() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public void settleDelay() {
        // Loops ten times without doing anything
        for (int k = 0; k < 10; k++) {}
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

}
