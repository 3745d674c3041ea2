/*
 * Changes the caller's builder in place and returns that builder for further appends. Nothing is
 * converted to a String.
 */
package android.support.v4.media.session;

import util2.StringDecoder;

/** Outlined append: a value, then a decoded string. */
public final class b_2 {
    private b_2() {}

    public static StringBuilder a(StringBuilder builder, Object value, String data, String key) {
        return builder.append(value).append(StringDecoder.decode(data, key));
    }
}
