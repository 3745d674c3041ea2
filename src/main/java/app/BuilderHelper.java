/*
 * Both methods append in place and return nothing, so the caller reads the result from its own
 * builder. appendPair only forwards to append.
 */
package app;

import util2.StringDecoder;

/** Outlined append: a value, then a decoded string. */
public final class BuilderHelper {
    private BuilderHelper() {}

    public static void append(StringBuilder builder, Object value, String data, String key) {
        builder.append(value).append(StringDecoder.decode(data, key));
    }

    public static void appendPair(StringBuilder builder, Object value, String data, String key) {
        append(builder, value, data, key);
    }
}
