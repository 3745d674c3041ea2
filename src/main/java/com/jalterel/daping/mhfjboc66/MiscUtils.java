/*
 * Supplies four static printers, each writing one decoded line to standard output, plus two empty
 * ten-step loops and a Date accessor. No state is kept between calls.
 */
package com.jalterel.daping.mhfjboc66;

import java.util.Date;

import util2.StringDecoder;

public class MiscUtils {
    public static void printHeader(String[] state) {
        // Prints the same line whatever array is passed, including null.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public static void printNotice(String[] state) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] state) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public java.util.Date currentDate() {
        return (new Date());
    }

    public static void printBanner(String[] state) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
