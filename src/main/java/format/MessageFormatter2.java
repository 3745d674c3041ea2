/*
 * Appends onto the caller's builder, which keeps the text, and returns the builder's full
 * contents; a null value appears as "null".
 */
package format;

import util2.StringDecoder;

/** Outlined append: the text so far, a decoded string and a value. */
public final class MessageFormatter2 {
    private MessageFormatter2() {
    }

    public static String format(String data, String key, StringBuilder text, Object value) {
        return text.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}
