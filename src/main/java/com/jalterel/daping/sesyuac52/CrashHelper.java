/*
 * Plain helper with no fields: four methods that always fail by wrapping a checked Exception in a
 * RuntimeException, a ten-step empty loop, and two getters that each return a new Date for the
 * current moment.
 */
package com.jalterel.daping.sesyuac52;

import java.util.Date;

import util2.StringDecoder;

public class CrashHelper {
    public void throwWrappedBreak() {
        try {
            // Any exception raised in the try, including one from building the message, is caught
            // and wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedMiss() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJam() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; nothing is stored.
     */
    public Date getUpdateDate() {
        return new Date();
    }

    public Date getBootDate() {
        return new Date();
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
