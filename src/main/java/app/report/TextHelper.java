/*
 * Static helpers that delegate string combining and StringBuilder creation to other classes.
 */
package app.report;

import app.TextBuilder;

public class TextHelper {
    public static String combine(String a1, String a2) {
        return androidx.concurrent.futures.a_2.a(a1, a2);
    }

    public static StringBuilder newStringBuilder(String s) {
        return TextBuilder.of(s);
    }
}
