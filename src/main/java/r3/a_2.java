package r3;

import util2.StringDecoder;

/** The outlined decode call: each (data, key) pair goes through the string decoder. */
public final class a_2 {
    private a_2() {}

    public static String a(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
