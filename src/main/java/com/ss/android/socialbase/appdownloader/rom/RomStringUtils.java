/*
 * Both decode overloads return the value as given and ignore the key, so callers get the settings'
 * text unchanged.
 */
package com.ss.android.socialbase.appdownloader.rom;

/** Reads the intent names that the host's settings give for a ROM; the settings give them in plain form here. */
public final class RomStringUtils {
    private RomStringUtils() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decode(String value, String key) {
        return value;
    }
}
