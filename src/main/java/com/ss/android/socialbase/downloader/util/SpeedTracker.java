/*
 * Keeps a bounded history of (time, bytes) samples and computes speed between the earliest and
 * latest samples inside a window.
 */
package com.ss.android.socialbase.downloader.util;

import java.util.ArrayDeque;

/** Samples (time, total bytes) and answers the average speed over a time window, in bytes a second. */
public class SpeedTracker {
    private static final int MAX_SAMPLES = 64;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public synchronized void record(long bytes, long timeMillis) {
        samples.addLast(new long[]{timeMillis, bytes});
        // Only the newest 64 samples stay; older ones drop from the front.
        if (samples.size() > MAX_SAMPLES) {
            samples.removeFirst();
        }
    }

    /** Average speed over the last windowMillis before now; -1 without two samples in it. */
    public synchronized long average(long now, long windowMillis) {
        long[] last = null;
        long[] first = null;
        for (long[] sample : samples) {
            if (sample[0] >= now - windowMillis && sample[0] <= now) {
                if (first == null) {
                    first = sample;
                }
                last = sample;
            }
        }
        // Needs two distinct samples at different times; equal times would divide by zero.
        if (first == null || last == first || last[0] == first[0]) {
            return -1;
        }
        // Samples (1000,0), (2000,500), (3000,1500) with now 3000 and window 2000 give
        // 1500*1000/2000 = 750.
        return (last[1] - first[1]) * 1000 / (last[0] - first[0]);
    }
}
