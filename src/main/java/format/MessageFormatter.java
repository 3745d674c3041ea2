/*
 * Decodes two (data, key) pairs and appends them, with the two values in between and after, onto
 * the caller's builder, which keeps the text; the whole builder's contents are returned.
 */
package format;

import util2.StringDecoder;

/** Outlined append: the text so far, a decoded string, a value, another decoded string and a value. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String data1, String key1, StringBuilder text, Object value1,
                                String data2, String key2, Object value2) {
        // Values go through StringBuilder.append(Object), so a null value prints as "null".
        return text.append(StringDecoder.decode(data1, key1)).append(value1)
                .append(StringDecoder.decode(data2, key2)).append(value2).toString();
    }
}
