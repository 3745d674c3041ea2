/*
 * Checks that SecureHttpClient.xorCrypt, applied twice with the same key, gives back the original
 * bytes, and that an empty key returns the same array unchanged.
 */
package com.syraria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class SecureHttpClientTest {

    @Test
    public void reportBodyXorIsUndoneByTheSameKey() {
        byte[] body = new byte[600];
        for (int i = 0; i < body.length; i++) {
            // i * 7 cast to byte wraps modulo 256, so i = 40 gives 280, stored as 24, and the 600
            // bytes repeat with a period of 256.
            body[i] = (byte) (i * 7);
        }
        byte[] key = "appkey".getBytes();
        // A clone is passed so that body stays the reference for both comparisons.
        byte[] sent = SecureHttpClient.xorCrypt(body.clone(), key);
        assertFalse(Arrays.equals(body, sent));
        assertArrayEquals(body, SecureHttpClient.xorCrypt(sent, key));

        byte[] plain = {1, 2, 3};
        assertSame(plain, SecureHttpClient.xorCrypt(plain, new byte[0]));
        assertArrayEquals(new byte[]{1, 2, 3}, plain);
    }
}
