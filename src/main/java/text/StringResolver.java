/*
 * Adds nothing of its own; the result is exactly what StringDecoder.decode returns.
 */
package text;

import util2.StringDecoder;

/** Outlined string helper: hands its (data, key) pair to the app's decoder. */
public final class StringResolver {
    private StringResolver() {}

    public static String resolve(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
