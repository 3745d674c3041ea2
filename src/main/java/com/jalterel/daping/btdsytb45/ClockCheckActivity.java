/*
 * An Android activity that shows its layout when created and also offers public helper methods
 * that share no fields. Three clock checks print one of three messages, depending on how the
 * system clock compares across successive reads. Two methods always end by throwing an unchecked
 * wrapper exception, and two return a new Date for the current instant.
 */
package com.jalterel.daping.btdsytb45;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class ClockCheckActivity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, because Android throws
        // SuperNotCalledException when an activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_btdsytb45_activity_etnuli8);

    }

    public void throwWrappedError() {
        // The checked Exception is caught at once and rethrown as a RuntimeException that holds it
        // as the cause, so callers need no throws clause. Any Exception raised while building the
        // message is wrapped the same way, so the method never returns normally.
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockJitter() {
        long initialTime = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing one value. With initialTime 1000, a
        // read of 1000 here skips this branch; a next read of 1001 then fails the equality test
        // and prints the last message. This branch runs only if the wall clock was set back
        // between reads.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFault() {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDelay() {
        long initialTime = System.currentTimeMillis();
        // Same three-way test as checkClockJitter, with a fresh clock read in each condition.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date getSystemDate() {
        // Each call allocates a separate Date fixed at the current millisecond.
        return new java.util.Date();
    }

    public java.util.Date getAnchorDate() {
        return new java.util.Date();
    }

    public void checkClockDrift() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
