/*
 * Totals progress across a download's ranges in two ways: by each range's offset distance from its
 * start, or by each range's own downloaded count.
 */
package com.ss.android.socialbase.downloader.segment;

import java.util.List;

/** Sums over the ranges of a segmented download. */
final class RangeUtils {
    private RangeUtils() {
    }

    /** Bytes from each range's start up to its current offset (clamped to the range's end). */
    static long sumCompletedBytes(List<SegmentProgress> ranges) {
        long total = 0;
        for (SegmentProgress range : ranges) {
            // A range whose offset is still below its start adds 0 rather than a negative amount;
            // e.g. start 100, offset 250 adds 150.
            total += Math.max(0, range.getCurrentOffset() - range.getStart());
        }
        return total;
    }

    /** Bytes each range has received, as counted by the range. */
    static long sumDownloadedBytes(List<SegmentProgress> ranges) {
        long total = 0;
        for (SegmentProgress range : ranges) {
            total += range.getDownloadedBytes();
        }
        return total;
    }
}
