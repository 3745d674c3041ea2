/*
 * Hands back the caller's builder, now ending with a decoded string, the value and a second
 * decoded string, for further appends.
 */
package androidx.activity.result;

import util2.StringDecoder;

/** Outlined append: a decoded string, a value, then a second decoded string. */
public final class a_2 {
    private a_2() {}

    public static StringBuilder a(String data, String key, StringBuilder builder, Object value, String data2, String key2) {
        return builder.append(StringDecoder.decode(data, key)).append(value).append(StringDecoder.decode(data2, key2));
    }
}
