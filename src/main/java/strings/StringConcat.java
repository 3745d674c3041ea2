/*
 * Appends to the caller's builder, so the builder keeps the added text; the returned string is the
 * whole builder, not just the new part.
 */
package strings;

import util2.StringDecoder;

/** Outlined append: a decoded string, then a value, as text. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String decodeAppend(String data, String key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}
