/*
 * Android activity that shows one layout when created, with helpers that share no fields: a method
 * that always throws, four static methods that each print one decoded string, and two loops
 * counting to ten.
 */
package com.jalterel.daping.demo;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class LoopActivity extends Activity {
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run before setContentView, and Android throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_grhibwb48_activity_wosxmg6);
    }
    public static void printOpening(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMiddle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printEnding(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAside(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void loopTen() {
        int i = 0;
        // Increments in the loop header and leaves the body empty, which ends at the same count as
        // pauseEmptyLoop, where the increment is in the body.
        for (; i < 10; i++) {
        }
    }
    public void pauseEmptyLoop() {
        int i = 0;
        for (; i < 10;) {
            i++;
        }
    }
}
