/*
 * Hashes a string with a MessageDigest and renders the raw digest bytes as text, two table
 * characters per byte, so n digest bytes become 2n characters. digest returns the empty string
 * when hashing fails.
 */
package app.util;

import java.security.MessageDigest;

import util2.StringDecoder;

public class HashUtils {
    /**
     * Indexed by a nibble value from 0 to 15, and toHex relies on it holding exactly these sixteen
     * entries.
     */
    public final static String hexDigits[] = {StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
        StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("","")};

    public HashUtils() {
        super();
    }

    public static String toHex(byte[] bytes) {

        int base = 16;
        StringBuilder builder = new StringBuilder();
        for (byte byte0 : bytes) {
            int d = byte0;
            // Java bytes are signed, so -128..-1 are shifted into 0..255; for example -1 becomes
            // 255.
            if (d < 0) {
                d += 256;
            }
            // High nibble first, then low: 171 gives 10 and 11, and 255 gives 15 and 15.
            int d1 = d / base;
            int d2 = d % base;
            builder.append(hexDigits[d1]);
            builder.append(hexDigits[d2]);
        }
        return builder.toString();
    }

    public static String digest(String paramString) {
        String s = "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("",""));
            // getBytes uses the platform default charset. Any failure, including a null input, is
            // printed and leaves the empty string as the result.
            s = toHex(md.digest(paramString.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
