/*
 * DEFAULT is an alias of MAIN, not a fourth constant, so values() has three entries.
 */
package com.ss.android.socialbase.downloader.constants;

/** Which process a download runs in. */
public enum DownloadPolicy {
    MAIN, PRIMARY, SECONDARY;

    public static final DownloadPolicy DEFAULT = MAIN;
}
