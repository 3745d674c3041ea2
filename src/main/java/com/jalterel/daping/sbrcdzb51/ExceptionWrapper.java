/*
 * Three methods that each throw a new checked Exception and at once rethrow it wrapped in a
 * RuntimeException, plus a Date factory. The three throwing methods never return normally, and no
 * fields are involved.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionWrapper {

    public void throwWrappedOne() {
        try {
            throw new Exception(StringDecoder.decode(
                "", ""
            ));
        } catch (Exception exception) {
            // Callers catch only the RuntimeException; getCause() yields the Exception carrying
            // the decoded message.
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(StringDecoder.decode(
                "", ""
            ));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception(StringDecoder.decode(
                "", ""
            ));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Date currentDate() {
        // Builds a fresh Date, so each call reflects the time at which it runs.
        return new Date();
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
