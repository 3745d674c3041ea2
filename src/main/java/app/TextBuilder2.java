/*
 * Appends in place to the caller's builder, so earlier content leads the returned text, and the
 * builder keeps what was appended.
 */
package app;

import util2.StringDecoder;

/** Outlined append: a decoded string, then a value, as text. */
public final class TextBuilder2 {
    private TextBuilder2() {}

    public static String buildText(String data, String key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}
