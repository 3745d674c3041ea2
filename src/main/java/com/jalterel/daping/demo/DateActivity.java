/*
 * Android activity that shows one layout when created, plus helpers that share no fields. Two
 * methods always throw an unchecked exception wrapping a checked one, and a wall-clock comparison
 * prints one of three decoded strings. The rest are a static printer, two methods that return the
 * current time as a new Date, and a counting loop.
 */
package com.jalterel.daping.demo;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import java.util.Date;

import util2.StringDecoder;

public class DateActivity extends Activity {
    public void failWithException() {
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // callers need no throws clause, and its decoded message stays reachable through
            // getCause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_grhibwb48_activity_uljlma0);
    }
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeOrder() {
        long until = System.currentTimeMillis();
        if (System.currentTimeMillis() < until) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == until) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date dateNow() {
        // Every call builds a fresh Date, so a caller can mutate the result without affecting
        // other callers.
        Date today = new Date();
        return today;
    }
    public Date dateSnapshot() {
        Date today = new Date();
        return today;
    }
    public void loopCounter() {
        int sum = 0;
        for (; sum < 10;) {
            sum++;
        }
    }
}
