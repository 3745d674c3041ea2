/*
 * Compares successive wall-clock readings in three check methods and prints a StringDecoder
 * message for the branch taken. It also wraps a thrown checked exception as unchecked and hands
 * out new Date objects. All members are stateless, and two of them are static or return values.
 */
package com.jalterel.daping.jqgabqb42;

import java.util.Date;

import util2.StringDecoder;

public class DateProvider {

    /**
     * With t1 = 500, readings of 499 take the first branch, 500 then 500 take the second, and 500
     * then 501 take the third.
     */
    public void checkProviderDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method never returns normally.
     */
    public void throwProviderError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The second and third reads may differ, because the equality test reads the clock again
     * rather than reusing the first comparison's value.
     */
    public void checkProviderJitter() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * A backwards step of the system clock is the only way into the first branch.
     */
    public void checkProviderOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * The argument is ignored, so any array, including null, works.
     */
    public static void printProviderBanner(String[] strArr) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date providerDate() {
        return new Date();
    }

    /**
     * Both Date getters build a new object per call, so changing one returned Date does not affect
     * another.
     */
    public Date currentDate() {
        return new Date();
    }

}
