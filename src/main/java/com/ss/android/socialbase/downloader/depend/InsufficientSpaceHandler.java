package com.ss.android.socialbase.downloader.depend;

/**
 * Asked when a download lacks space: it may free some and tell the callback; true when it took the case over.
 */
public interface InsufficientSpaceHandler {
    boolean handleInsufficientSpace(long maxSize, long requireSize, SpaceReadyCallback callback);
}
