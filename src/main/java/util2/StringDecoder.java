/*
 * Every method passes its input straight through: decode returns data unchanged and ignores key,
 * and each of the other static methods only forwards to decode. All of them therefore return their
 * first argument, null included, and the private constructor keeps the class from being
 * instantiated.
 */
package util2;

/**
 * The app's string decoder. Its callers' literals were stripped, so it hands its input back undecoded:
 * each method returns the data it is given.
 */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String data, String key) {
        return data;
    }

    public static String a(String data, String key) {
        return decode(data, key);
    }

    public static String build(String data, String key) {
        return decode(data, key);
    }

    public static String text(String data, String key) {
        return decode(data, key);
    }

    public static String prefix(String data, String key) {
        return decode(data, key);
    }

    public static String decodeByte(String data, String key) {
        return decode(data, key);
    }
}
