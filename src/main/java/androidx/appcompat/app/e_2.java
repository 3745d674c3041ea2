/*
 * Appends in place to the given builder and returns that same builder, not a copy or a String.
 */
package androidx.appcompat.app;

import util2.StringDecoder;

/** Outlined append: a value, then a decoded string. */
public final class e_2 {
    private e_2() {}

    public static StringBuilder a(StringBuilder builder, Object value, String data, String key) {
        return builder.append(value).append(StringDecoder.decode(data, key));
    }
}
