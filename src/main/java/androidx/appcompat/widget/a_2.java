/*
 * A StringBuilder passed as text is appended to in place, so it changes for the caller. Any other
 * CharSequence is copied into a new builder first.
 */
package androidx.appcompat.widget;

import util2.StringDecoder;

/** Outlined append: the text so far, then a decoded string. */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key, CharSequence text) {
        StringBuilder builder = text instanceof StringBuilder ? (StringBuilder) text : new StringBuilder(text);
        return builder.append(StringDecoder.decode(data, key)).toString();
    }
}
