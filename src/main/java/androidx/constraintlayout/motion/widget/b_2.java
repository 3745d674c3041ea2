/*
 * Appends to the caller's builder, so what it already held comes first. Each decoded string uses
 * its own key, and the full text is returned.
 */
package androidx.constraintlayout.motion.widget;

import util2.StringDecoder;

/** Outlined append: a decoded string, a value and another decoded string. */
public final class b_2 {
    private b_2() {}

    public static String a(String data1, String key1, StringBuilder builder, Object value, String data2, String key2) {
        return builder.append(StringDecoder.decode(data1, key1)).append(value).append(StringDecoder.decode(data2, key2)).toString();
    }
}
