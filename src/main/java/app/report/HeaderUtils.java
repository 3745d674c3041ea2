/*
 * Holds the stores' encoding key and makes fresh pairs of random keys.
 */
package app.report;

import java.security.SecureRandom;

import util2.StringDecoder;

/**
 * Keys of the encrypted stores.
 */
public final class HeaderUtils {
    public static final String encodingKey = StringDecoder.decode("", "");

    public static String[] generateKeys() {
        // Two keys of 16 characters each, drawn by SecureRandom from 36 letters and digits, give
        // about 82 bits per key.
        SecureRandom random = new SecureRandom();
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        String[] keys = new String[2];
        for (int k = 0; k < 2; k++) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            keys[k] = sb.toString();
        }
        return keys;
    }
}
