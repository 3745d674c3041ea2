/*
 * Both sizes are byte counts; a false return means no callback will come.
 */
package com.ss.android.socialbase.downloader.depend;

/** The host's way of freeing disk space: true when it will try, calling back once space is free. */
public interface DiskSpaceHandler {
    boolean cleanSpace(long neededBytes, long totalBytes, SpaceCallback callback);
}
