/*
 * Adapts the DiskSpaceHandler hook to a handler that uses its own argument order and callback
 * type.
 */
package com.ss.android.socialbase.downloader.depend;

/**
 * Asked when a download lacks space: it may free some and tell the callback; true when it took the case over.
 */
public interface InsufficientSpaceHandler extends DiskSpaceHandler {
    boolean handleInsufficientSpace(long maxSize, long requireSize, SpaceReadyCallback callback);

    @Override
    default boolean cleanSpace(long neededBytes, long totalBytes, final SpaceCallback callback) {
        // The arguments swap: cleanSpace(500, 2000, cb) calls handleInsufficientSpace(2000, 500,
        // …), and onSpaceReady forwards to cb.onSpaceReleased.
        return handleInsufficientSpace(totalBytes, neededBytes, new SpaceReadyCallback() {
            @Override
            public void onSpaceReady() {
                callback.onSpaceReleased();
            }
        });
    }
}
