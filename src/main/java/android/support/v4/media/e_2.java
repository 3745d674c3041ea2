/*
 * Appends to the caller's builder, so its earlier content comes first. Each of the two strings is
 * decoded with its own key.
 */
package android.support.v4.media;

import util2.StringDecoder;

/** Outlined concatenation: a decoded string, a value, then a second decoded string. */
public final class e_2 {
    private e_2() {}

    public static String a(String data, String key, StringBuilder builder, Object value, String data2, String key2) {
        return builder.append(StringDecoder.decode(data, key)).append(value).append(StringDecoder.decode(data2, key2)).toString();
    }
}
