/*
 * Returns the builder's whole text after the append, so anything the builder already held leads
 * the result.
 */
package android.support.v4.media;

import util2.StringDecoder;

/** Outlined append: a value, then a decoded string, as text. */
public final class c_2 {
    private c_2() {}

    public static String a(StringBuilder builder, Object value, String data, String key) {
        return builder.append(value).append(StringDecoder.decode(data, key)).toString();
    }
}
