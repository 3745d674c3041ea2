/*
 * Static helpers that turn text or bytes into a lowercase hex MD5 digest, returning null on
 * failure.
 */
package app.report;

import java.security.MessageDigest;

/**
 * MD5 digests as lowercase hex.
 */
public final class Md5Util {
    public static String md5(String text) {
        // getBytes uses the platform charset, which is UTF-8 on Android.
        return text == null ? null : md5Bytes(text.getBytes());
    }

    public static String md5Bytes(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a leading zero:
                // byte 0x0A becomes 10a and then 0a.
                sb.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (Throwable t) {
            return null;
        }
    }
}
