/*
 * encrypt takes a byte array together with a length and returns a byte array.
 */
package com.ss.android.download.api.config;

/**
 * Encrypts event payloads before they are sent.
 */
public interface LocaleTask {
    byte[] encrypt(byte[] data, int length);
}
