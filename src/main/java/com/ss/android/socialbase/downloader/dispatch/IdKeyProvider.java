/*
 * Its one callback passes the segment's start and the split offset.
 */
package com.ss.android.socialbase.downloader.dispatch;

/** Told when a segment was split at an offset. */
public interface IdKeyProvider {
    void onSegmentSplit(long start, long splitAt);
}
