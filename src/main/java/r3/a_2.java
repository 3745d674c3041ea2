package r3;

import util2.StringDecoder;

/**
 * Decodes one (data, key) pair of the app's hidden strings.
 */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
