/*
 * One static call that forwards the pair to StringDecoder.decode and returns its result unchanged.
 */
package r3;

import util2.StringDecoder;

/** Outlined decode call. */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
