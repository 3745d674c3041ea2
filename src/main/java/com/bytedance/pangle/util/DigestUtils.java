/*
 * Hashes text as UTF-8 bytes with MD5 and renders the 16-byte hash as 32 lower-case hex
 * characters; null input or any failure yields an empty string.
 */
package com.bytedance.pangle.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class DigestUtils {
    private DigestUtils() {
    }

    public static String digest(String text) {
        return text == null ? "" : digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The MD5 of data as lower-case hex, or "" when it cannot be made. */
    public static String digest(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking undoes sign extension: byte 0xA5 gives (b >> 4) & 15 = 10 and b & 15 =
                // 5, written as a5.
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
