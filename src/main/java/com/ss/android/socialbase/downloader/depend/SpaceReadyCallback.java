/*
 * InsufficientSpaceHandler's default cleanSpace wraps each SpaceCallback in one of these.
 */
package com.ss.android.socialbase.downloader.depend;

/**
 * Told when enough space has been freed for a download to go on.
 */
public interface SpaceReadyCallback {
    void onSpaceReady();
}
