/*
 * Appends a name, a separator and a decoded value to the caller's builder, in that order, with no
 * spacing.
 */
package text;

import util2.StringDecoder;

public final class TextAppender {
    public static void appendPair(StringBuilder builder, String name, char separator,
                                  String key, String value) {
        builder.append(name);
        builder.append(separator);
        builder.append(StringDecoder.decode(key, value));
    }
}
