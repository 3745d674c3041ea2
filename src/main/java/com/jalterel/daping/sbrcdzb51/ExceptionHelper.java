/*
 * Groups two methods that always throw a RuntimeException wrapping a checked Exception, several
 * Date factories, a baseline clock comparison and two static print entry points. The throwing
 * methods never return normally, so a caller must expect an unchecked exception. The rest keep no
 * state.
 */
package com.jalterel.daping.sbrcdzb51;

import java.util.Date;

import util2.StringDecoder;

public class ExceptionHelper {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode(
                "", ""
            ));
        } catch (Exception exception) {
            // Wrapping lets the method skip a throws clause; the Exception stays available as the
            // cause.
            throw new RuntimeException(exception);
        }
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        System.out.println(StringDecoder.decode(
            "", ""
        ));
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void rethrowFailure() {
        // Same pattern as throwWrapped: the RuntimeException's cause keeps the Exception built
        // from the decoded message.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void compareElapsed() {
        long baseline = System.currentTimeMillis();
        // baseline is read once, and each test reads the clock anew. With baseline 2000, a reading
        // of 1999 prints the first message; 2000 goes on to the equality test; any later reading
        // ends in the else branch.
        if (System.currentTimeMillis() < baseline) { System.out.println(StringDecoder.decode("", "")); }
        else if (System.currentTimeMillis() == baseline) { System.out.println(StringDecoder.decode("", "")); }
        else { System.out.println(StringDecoder.decode("", "")); }
    }

    /**
     * args is ignored; prints one decoded line.
     */
    public static void runDemo(String[] args) { System.out.println(StringDecoder.decode("", "")); }
}
