/*
 * One int of switch bits, replaced whole by setFlags; the four query methods answer the same test.
 */
package com.ss.android.socialbase.downloader.util;

/** Switches of engine behaviour, one bit each; the host sets them with {@link #setFlags}. */
public final class DownloadFlags {
    private static volatile int flags;

    private DownloadFlags() {
    }

    public static void setFlags(int value) {
        flags = value;
    }

    public static boolean isEnabled(int flag) {
        // True when any bit of the mask is set: flags 0b101 with mask 0b110 gives true.
        return (flags & flag) != 0;
    }

    public static boolean hasFlag(int flag) {
        return isEnabled(flag);
    }

    public static boolean isFlagEnabled(int flag) {
        return isEnabled(flag);
    }

    public static boolean isFlagSet(int flag) {
        return isEnabled(flag);
    }
}
