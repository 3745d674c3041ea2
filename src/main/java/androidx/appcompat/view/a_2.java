/*
 * Appends the decoded text after whatever the builder already held, then returns the builder's
 * whole text.
 */
package androidx.appcompat.view;

import util2.StringDecoder;

/** Outlined append: a decoded string, then a value. */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}
