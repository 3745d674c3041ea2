/*
 * Android activity that shows one layout when created, with helpers sharing no fields. Two methods
 * always throw an unchecked exception wrapping a checked one, and five static methods each print
 * one decoded string to standard output.
 */
package com.jalterel.daping.demo;

import android.app.Activity;
import android.os.Bundle;

import com.jalterel.daping.R;

import util2.StringDecoder;

public class MessageActivity extends Activity {
    public void throwWrappedError() {
        try {
            // The inner Exception never leaves this method uncaught: the catch wraps it in a
            // RuntimeException, whose getCause returns it along with its decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_jalterel_daping_grhibwb48_activity_vjulpc2);
    }
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeading(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printBody(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printFooterLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printClosing(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
