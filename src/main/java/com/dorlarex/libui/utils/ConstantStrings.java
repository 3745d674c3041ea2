/*
 * Holds 33 shared string constants, each produced by a StringDecoder.decode call with two
 * arguments.
 */
package com.dorlarex.libui.utils;

import util2.StringDecoder;

/**
 * The values come from method calls rather than literals, so they are not compile-time constants.
 * Callers therefore read them from this class at run time instead of inlining them, and they
 * cannot be used as switch case labels or annotation values. All 33 are computed in declaration
 * order the first time the class is initialized, and an exception thrown by decode at that point
 * would surface as an ExceptionInInitializerError.
 */
public final class ConstantStrings {
    /**
     * Each field below follows the same pattern, and nothing in this class links the constants to
     * one another.
     */
    public static final String constString01 = StringDecoder.decode("", "");
    public static final String constString02 = StringDecoder.decode("", "");
    public static final String constString03 = StringDecoder.decode("", "");
    public static final String constString04 = StringDecoder.decode("", "");
    public static final String constString05 = StringDecoder.decode("", "");
    public static final String constString06 = StringDecoder.decode("", "");
    public static final String constString07 = StringDecoder.decode("", "");
    public static final String constString08 = StringDecoder.decode("", "");
    public static final String constString09 = StringDecoder.decode("", "");
    public static final String constString10 = StringDecoder.decode("", "");
    public static final String constString11 = StringDecoder.decode("", "");
    public static final String constString12 = StringDecoder.decode("", "");
    public static final String constString13 = StringDecoder.decode("", "");
    public static final String constString14 = StringDecoder.decode("", "");
    public static final String constString15 = StringDecoder.decode("", "");
    public static final String constString16 = StringDecoder.decode("", "");
    public static final String constString17 = StringDecoder.decode("", "");
    public static final String constString18 = StringDecoder.decode("", "");
    public static final String constString19 = StringDecoder.decode("", "");
    public static final String constString20 = StringDecoder.decode("", "");
    public static final String constString21 = StringDecoder.decode("", "");
    public static final String constString22 = StringDecoder.decode("", "");
    public static final String constString23 = StringDecoder.decode("", "");
    public static final String constString24 = StringDecoder.decode("", "");
    public static final String constString25 = StringDecoder.decode("", "");
    public static final String constString26 = StringDecoder.decode("", "");
    public static final String constString27 = StringDecoder.decode("", "");
    public static final String constString28 = StringDecoder.decode("", "");
    public static final String constString29 = StringDecoder.decode("", "");
    public static final String constString30 = StringDecoder.decode("", "");
    public static final String constString31 = StringDecoder.decode("", "");
    public static final String constString32 = StringDecoder.decode("", "");
    public static final String constString33 = StringDecoder.decode("", "");
}
